/*
 * Moves the last card of a trick the human led. When the move finishes, it passes all three cards
 * to resolveTrick in play order. It reaches the table through the BotFirstPlayAction that created
 * it, and its three card fields are fixed at construction.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.animation.CardMoveModifier;
import prisara.teen_do_paanch.engine.VisibilityToggle;
import prisara.teen_do_paanch.trumpselect.CardSprite;

class BotThirdPlayAction extends CardMoveModifier {

	final prisara.teen_do_paanch.core.BotFirstPlayAction first;
	final CardSprite firstCard;
	final CardSprite secondCard;
	final CardSprite thirdCard;

	BotThirdPlayAction(BotFirstPlayAction action,
			VisibilityToggle sounds, CardSprite pSprite, float pFinalX,
			float pFinalY, int pZIndex, CardSprite pSprite0,
			CardSprite pSprite1, CardSprite pSprite2) {

		super(sounds, pSprite, pFinalX, pFinalY, pZIndex);

		first = action;
		firstCard = pSprite0;
		secondCard = pSprite1;
		thirdCard = pSprite2;
	}

	@Override
	protected void onMoveFinished() {

		first.table.resolveTrick(firstCard, secondCard,
				thirdCard);
	}
}
