/*
 * Handles the human's card when the human plays last, after hands[1] led and hands[2] followed.
 * firstCard and secondCard are those two bot cards.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.trumpselect.CardSprite;

class BotSecondPlayAction extends CardDragListener {

	final prisara.teen_do_paanch.core.SinglePlayerTable table;
	final CardSprite firstCard;
	final CardSprite secondCard;

	BotSecondPlayAction(SinglePlayerTable mainScene,
			prisara.teen_do_paanch.cards.Suit from, CardSprite first,
			CardSprite second) {

		super(mainScene, from);

		firstCard = first;
		secondCard = second;
		table = mainScene;
	}

	@Override
	public void onCardReleased(final CardSprite pSprite) {

		// pSprite is passed both as the moving sprite and as the trick's third card.
		pSprite.a(new DelayedSecondPlay(this,
				table.resources,
				0f,
				pSprite,
				table.table.A(),
				table.table.B(),
				3,
				pSprite));
	}
}
