package prisara.teen_do_paanch.core;

/**
 * Callback for the trump broadcast in applyTrump; once it fires, the table starts play through
 * onTrumpSet.
 */
class TurnDoneCallback implements prisara.teen_do_paanch.engine.MessageCallback {

	final prisara.teen_do_paanch.core.MultiplayerTable table;

	TurnDoneCallback(MultiplayerTable mainScene) {

		table = mainScene;
	}

	@Override
	public void onComplete() {

		table.onTrumpSet();
	}

}
