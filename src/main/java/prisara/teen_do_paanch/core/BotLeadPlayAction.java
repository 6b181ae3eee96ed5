/*
 * Handles the human's card when hands[2] has already led, so the human plays second and hands[1]
 * plays last. leadCard keeps the bot's lead so that hands[1] can choose against both cards.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.animation.CardMoveModifier;
import prisara.teen_do_paanch.trumpselect.CardSprite;

class BotLeadPlayAction extends CardDragListener {

	final prisara.teen_do_paanch.core.SinglePlayerTable table;
	final CardSprite leadCard;

	BotLeadPlayAction(SinglePlayerTable mainScene,
			prisara.teen_do_paanch.cards.Suit from, CardSprite lead) {

		super(mainScene, from);

		leadCard = lead;
		table = mainScene;
	}

	@Override
	public void onCardReleased(final CardSprite pSprite) {

		pSprite.a(new CardMoveModifier(table.resources,
				0f, pSprite, table.table.A(),
				table.table.B(), 2));

		final CardSprite secondSprite = table.cardSprites
				.getCard(table.hands[1]
						.chooseThirdCard(leadCard,
								pSprite));
		secondSprite.setFaceDown(false);
		// The DelayedThirdPlay resolves the trick when this move ends, with 0.6f as its pDuration
		// where the human's card used 0f.
		secondSprite.a(new DelayedThirdPlay(this,
				table.resources,
				0.6f,
				secondSprite,
				table.table.A(), table.table.B(), 3,
				pSprite,
				secondSprite));
	}
}
