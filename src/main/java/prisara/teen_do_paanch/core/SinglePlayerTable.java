package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.activities.GameActivity;
import prisara.teen_do_paanch.animation.CardMoveModifier;

public abstract class SinglePlayerTable extends GameScene {

	public SinglePlayerTable(GameActivity activity) {

		super(activity);

		placePlayers();
		table();
		trickEvaluator = new prisara.teen_do_paanch.trumpselect.ScoreBoard(
				this, hands[0], hands[1], hands[2]);
		b(trickEvaluator);
		activity.a(new RoundStarter(this));
	}

	private void endMatch() {

		final int randomId = prisara.teen_do_paanch.engine.GameUtils
				.randomInt(1, 3);

		if (randomId == 1)
			leadSuit = "1";
		else if (randomId == 2)
			leadSuit = "2";
		else
			leadSuit = "3";

		startDeal();
	}

	private void placePlayers() {

		hands[0] = new prisara.teen_do_paanch.cards.CardPile("1", activity.preferences
				.getString("p_name", "Player"), this, (cameraWidth - table.i()) / 2,
				cameraHeight + handHeight);
		hands[1] = new prisara.teen_do_paanch.cards.CardPile("2", "Joey", this,
				cameraWidth + table.i(),
				(cameraHeight - handHeight) / 2);
		hands[2] = new prisara.teen_do_paanch.cards.CardPile("3", "Chandler",
				this, -table.i(),
				(cameraHeight - sideHandHeight) / 2);
	}

	@Override
	protected void startTrick(String currentId) {

		setCurrentPlayer(currentId);

		if (currentId.equals(hands[0].getId()))
			setPlayHandler(new BotFirstPlayAction(this, null));
		else if (currentId.equals(hands[1].getId())) {
			final prisara.teen_do_paanch.trumpselect.CardSprite firstSprite = cardSprites
					.find(hands[1].chooseLeadCard());
			firstSprite.setHidden(false);
			firstSprite.a(new CardMoveModifier(resources, firstSprite,
					table.A(), table.B(), 1));
			final prisara.teen_do_paanch.trumpselect.CardSprite secondSprite = cardSprites
					.find(hands[2]
							.chooseSecondCard(firstSprite));
			secondSprite.setHidden(false);
			secondSprite.a(new CardMoveModifier(resources, secondSprite,
					table.A(), table.B(), 2));
			setPlayHandler(new BotSecondPlayAction(this, firstSprite
					.getSuit(), firstSprite, secondSprite));
		} else if (currentId.equals(hands[2].getId())) {
			final prisara.teen_do_paanch.trumpselect.CardSprite bLeadSprite = cardSprites
					.find(hands[2].chooseLeadCard());
			bLeadSprite.setHidden(false);
			bLeadSprite.a(new CardMoveModifier(resources, bLeadSprite,
					table.A(), table.B(), 1));
			setPlayHandler(new BotLeadPlayAction(this, bLeadSprite.getSuit(),
					bLeadSprite));
		}
	}

	@Override
	protected void setupRound() {

		endMatch();
		players = cardSprites.shuffle();
	}

	@Override
	protected void distributeCards() {

		hands[0].setCards(players.subList(0, 10));
		hands[1].setCards(players.subList(10, 20));
		hands[2].setCards(players.subList(20, 30));
	}

	@Override
	protected void chooseTrump() {


		if (hands[0].getId().equals(leadSuit)) {
			b(new SinglePlayerTrumpCallback(this, this));
			enableTrumpPicker();
		} else {
			setTrump(prisara.teen_do_paanch.cards.Suit.pickRandom());
			onTrumpChosen();
		}
	}

	@Override
	protected void onTrumpChosen() {

		finishTrumpPhase();
		table.a();
		a(new DelayedTurnAction(this, 0.4f));
	}
}
