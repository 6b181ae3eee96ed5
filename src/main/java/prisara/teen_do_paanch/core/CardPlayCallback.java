/*
 * Multiplayer trump picker: applyTrump with received set to false broadcasts the chosen suit, then
 * prepareHand readies the local hand.
 */
package prisara.teen_do_paanch.core;

class CardPlayCallback extends prisara.teen_do_paanch.trumpselect.TrumpPicker {

	final prisara.teen_do_paanch.core.MultiplayerTable table;

	CardPlayCallback(MultiplayerTable mainScene,
			GameScene scene) {

		super(scene);
		table = mainScene;
	}

	@Override
	public void onTrumpSelected(prisara.teen_do_paanch.cards.Suit suit) {

		table.applyTrump(suit, false);
		table.prepareHand();
	}
}
