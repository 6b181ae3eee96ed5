package prisara.teen_do_paanch.core;

/**
 * Trump picker for a human leader in single-player play; it sets the suit and starts play
 * directly, since there is nothing to broadcast.
 */
class SinglePlayerTrumpCallback extends prisara.teen_do_paanch.trumpselect.TrumpPicker {

	final SinglePlayerTable table;

	SinglePlayerTrumpCallback(SinglePlayerTable mainScene,
			GameScene scene) {

		super(scene);
		table = mainScene;
	}

	@Override
	public void onTrumpSelected(prisara.teen_do_paanch.cards.Suit suit) {

		table.setTrumpSuit(suit);
		table.onTrumpSet();
	}
}
