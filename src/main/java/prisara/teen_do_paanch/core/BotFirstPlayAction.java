/*
 * Handles the card the human releases when leading a single-player trick. The card moves to the
 * table, then hands[1] and hands[2] choose their replies in turn, each seeing the cards already
 * played. The third card moves with a BotThirdPlayAction, so the trick is resolved only when that
 * last move ends.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.animation.CardMoveModifier;
import prisara.teen_do_paanch.trumpselect.CardSprite;

class BotFirstPlayAction extends CardDragListener {

	final prisara.teen_do_paanch.core.SinglePlayerTable table;

	BotFirstPlayAction(SinglePlayerTable mainScene,
			prisara.teen_do_paanch.cards.Suit leading) {

		super(mainScene, leading);
		table = mainScene;
	}

	@Override
	public void onCardReleased(final CardSprite pSprite) {

		pSprite.a(new CardMoveModifier(table.resources,
				pSprite,
				table.table.A(),
				table.table.B(),
				1));

		// hands[1] decides from pSprite and hands[2] from both earlier sprites, so these steps
		// must run in this order. The values 1, 2 and 3 give each card its pZIndex in play order.
		final CardSprite secondSprite = table.cardSprites
				.getCard(table.hands[1].chooseSecondCard(pSprite));
		secondSprite.setFaceDown(false);
		secondSprite.a(new CardMoveModifier(table.resources,
				secondSprite,
				table.table.A(),
				table.table.B(),
				2));

		final CardSprite thirdSprite = table.cardSprites
				.getCard(table.hands[2].chooseThirdCard(pSprite, secondSprite));
		thirdSprite.setFaceDown(false);
		thirdSprite.a(new BotThirdPlayAction(this,
				table.resources,
				thirdSprite,
				table.table.A(),
				table.table.B(),
				3,
				pSprite,
				secondSprite,
				thirdSprite));
	}
}
