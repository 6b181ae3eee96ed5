/*
 * Card move for the closing card of hands[1] after the human answered a bot lead. When it
 * finishes, resolveTrick receives the lead card, then secondCard (the human's) and thirdCard (the
 * bot's), in play order.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.animation.CardMoveModifier;
import prisara.teen_do_paanch.engine.VisibilityToggle;
import prisara.teen_do_paanch.trumpselect.CardSprite;

class DelayedThirdPlay extends CardMoveModifier {

	final BotLeadPlayAction botLeadPlayAction;
	final CardSprite secondCard;
	final CardSprite thirdCard;

	DelayedThirdPlay(BotLeadPlayAction action,
			VisibilityToggle sounds, float pDuration, CardSprite pSprite,
			float pFinalX, float pFinalY, int pZIndex, CardSprite pSprite0,
			CardSprite pSprite1) {

		super(sounds, pDuration, pSprite, pFinalX, pFinalY, pZIndex);

		botLeadPlayAction = action;
		secondCard = pSprite0;
		thirdCard = pSprite1;

	}

	@Override
	protected void onMoveFinished() {

		botLeadPlayAction.table.resolveTrick(botLeadPlayAction.leadCard, secondCard,
				thirdCard);
	}

}
