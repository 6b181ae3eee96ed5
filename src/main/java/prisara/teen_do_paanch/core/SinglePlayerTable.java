/*
 * Single-player table where the human holds hands[0] and two bots hold hands[1] and hands[2], with
 * ids "1", "2" and "3". The constructor places and lays out the hands, adds the score board and
 * starts GameLoop. onGameStart picks a leader and shuffles, and dealHands gives each hand ten
 * cards. After trump is set, onPlayerTurn plays the bot cards that come before the human's turn
 * and attaches a listener that completes the trick.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.activities.GameActivity;
import prisara.teen_do_paanch.animation.CardMoveModifier;

public abstract class SinglePlayerTable extends GameScene {

	public SinglePlayerTable(GameActivity activity) {

		super(activity);

		placePlayers();
		layoutHands();
		scoreBoard = new prisara.teen_do_paanch.trumpselect.ScoreBoard(
				this, hands[0], hands[1], hands[2]);
		b(scoreBoard);
		activity.runOnUpdateThread(new GameLoop(this));
	}

	private void chooseLeader() {

		final int randomId = prisara.teen_do_paanch.engine.GameUtils
				.randomInt(1, 3);

		// 1, 2 and any other value map to ids "1", "2" and "3", so every result yields a leader.
		if (randomId == 1)
			leader = "1";
		else if (randomId == 2)
			leader = "2";
		else
			leader = "3";

		assignBids();
	}

	private void placePlayers() {

		// Uses the same positions as MultiplayerTable.createHands.
		hands[0] = new prisara.teen_do_paanch.cards.CardPile("1", activity.preferences
				.getString("p_name", "Player"), this, (cameraWidth - table.i()) / 2,
				cameraHeight + cardHeight);
		hands[1] = new prisara.teen_do_paanch.cards.CardPile("2", "Joey", this,
				cameraWidth + table.i(),
				(cameraHeight - cardSpacing) / 2);
		hands[2] = new prisara.teen_do_paanch.cards.CardPile("3", "Chandler",
				this, -table.i(),
				(cameraHeight - cardSpacing) / 2);
	}

	@Override
	protected void onPlayerTurn(String currentId) {

		highlightPlayer(currentId);

		// Seats play in the order 0, 1, 2 starting from the leader. When the human leads, the bots
		// reply after the release. When hands[1] leads, hands[2] follows at once and the human
		// plays last. When hands[2] leads, the human plays second and hands[1] plays last.
		if (currentId.equals(hands[0].getName()))
			a(new BotFirstPlayAction(this, null));
		else if (currentId.equals(hands[1].getName())) {
			final prisara.teen_do_paanch.trumpselect.CardSprite firstSprite = cardSprites
					.getCard(hands[1].chooseLeadCard());
			// Bot cards are turned face up before they move.
			firstSprite.setFaceDown(false);
			firstSprite.a(new CardMoveModifier(resources, firstSprite,
					table.A(), table.B(), 1));
			final prisara.teen_do_paanch.trumpselect.CardSprite secondSprite = cardSprites
					.getCard(hands[2]
							.chooseSecondCard(firstSprite));
			secondSprite.setFaceDown(false);
			secondSprite.a(new CardMoveModifier(resources, secondSprite,
					table.A(), table.B(), 2));
			a(new BotSecondPlayAction(this, firstSprite
					.getSuit(), firstSprite, secondSprite));
		} else if (currentId.equals(hands[2].getName())) {
			final prisara.teen_do_paanch.trumpselect.CardSprite leadSprite = cardSprites
					.getCard(hands[2].chooseLeadCard());
			leadSprite.setFaceDown(false);
			leadSprite.a(new CardMoveModifier(resources, leadSprite,
					table.A(), table.B(), 1));
			a(new BotLeadPlayAction(this, leadSprite.getSuit(),
					leadSprite));
		}
	}

	@Override
	protected void onGameStart() {

		chooseLeader();
		shuffledCards = cardSprites.shuffledKeys();
	}

	@Override
	protected void dealHands() {

		// Fixed slices of ten keys each; the deal reads only keys 0-29.
		hands[0].setCards(shuffledCards.subList(0, 10));
		hands[1].setCards(shuffledCards.subList(10, 20));
		hands[2].setCards(shuffledCards.subList(20, 30));
	}

	@Override
	protected void onDealFinished() {


		// A human leader picks the trump; otherwise a random suit is taken at once.
		if (hands[0].getName().equals(leader)) {
			b(new SinglePlayerTrumpCallback(this, this));
			enableTrumpPicker();
		} else {
			setTrumpSuit(prisara.teen_do_paanch.cards.Suit.pickRandom());
			onTrumpSet();
		}
	}

	@Override
	protected void onTrumpSet() {

		prepareHand();
		table.show();
		// The leader's first turn begins 0.4f later, through DelayedTurnAction.
		a(new DelayedTurnAction(this, 0.4f));
	}
}
