/*
 * Carries the picker and the tapped suit to the UI thread, where it shows a confirmation dialog
 * that reads both back through its parent field.
 */
package prisara.teen_do_paanch.trumpselect;

import prisara.teen_do_paanch.cards.Suit;

class ShowConfirmDialogTask implements Runnable
{
	final TrumpPicker owner;
	final Suit suit;
	
	ShowConfirmDialogTask(TrumpPicker owner, Suit suit)
	{
		this.owner = owner;
		this.suit = suit;
	}

	@Override
	public void run()
	{
		new ConfirmDialog(this, owner.game.getActivity()).show();
	}
}
