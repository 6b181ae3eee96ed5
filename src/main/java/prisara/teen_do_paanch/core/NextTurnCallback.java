package prisara.teen_do_paanch.core;

/**
 * Runs after the local card has been broadcast: the third card of a trick ends it; otherwise the
 * turn passes to the seat after playedId.
 */
class NextTurnCallback implements prisara.teen_do_paanch.engine.MessageCallback {

	final PlayedCardAction playedCardAction;

	NextTurnCallback(PlayedCardAction action) {

		playedCardAction = action;
	}

	@Override
	public void onComplete() {

		if (playedCardAction.table.cardsInTrick == 3)
			playedCardAction.table.finishTrick();
		else
			playedCardAction.table
					.startTurn(
							playedCardAction.table
							.nextPlayerAfter(playedCardAction.playedId));
	}

}
