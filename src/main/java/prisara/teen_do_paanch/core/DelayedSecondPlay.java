/*
 * Card move for the human's last card in a single-player trick. When it ends, resolveTrick gets
 * the two bot cards kept by BotSecondPlayAction, followed by thirdCard, which is the moving card
 * itself.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.animation.CardMoveModifier;
import prisara.teen_do_paanch.engine.VisibilityToggle;
import prisara.teen_do_paanch.trumpselect.CardSprite;

class DelayedSecondPlay extends CardMoveModifier {

	final BotSecondPlayAction botSecondPlayAction;
	final CardSprite thirdCard;

	DelayedSecondPlay(BotSecondPlayAction action,
			VisibilityToggle sounds, float pDuration, CardSprite pSprite,
			float pFinalX, float pFinalY, int pZIndex, CardSprite pSprite0) {

		super(sounds, pDuration, pSprite, pFinalX, pFinalY, pZIndex);

		botSecondPlayAction = action;
		thirdCard = pSprite0;
	}

	@Override
	protected void onMoveFinished() {

		botSecondPlayAction.table.resolveTrick(botSecondPlayAction.firstCard,
				botSecondPlayAction.secondCard,
				thirdCard);
	}

}
