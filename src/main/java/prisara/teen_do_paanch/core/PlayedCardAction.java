/*
 * Handles the local player's card in multiplayer play.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.animation.CardMoveModifier;
import prisara.teen_do_paanch.trumpselect.CardSprite;

class PlayedCardAction extends CardDragListener {

	final prisara.teen_do_paanch.core.MultiplayerTable table;
	final String playedId;

	PlayedCardAction(MultiplayerTable mainScene,
			prisara.teen_do_paanch.cards.Suit from, String currentId) {

		super(mainScene, from);
		table = mainScene;
		playedId = currentId;
	}

	@Override
	public void onCardReleased(final CardSprite pSprite) {

		// The card is stored and the count raised before the broadcast, so NextTurnCallback sees 3
		// on the last card. The raised count also serves as pZIndex, giving the first card 1.
		table.cardsPlayed[table.cardsInTrick] = pSprite;
		table.cardsInTrick++;
		table.messenger.broadcastPlayedCard(pSprite, table.playerIds,
				new NextTurnCallback(this));
		pSprite.a(new CardMoveModifier(table.resources,
				pSprite, table.table.A(),
				table.table.B(),
				table.cardsInTrick));
	}
}
