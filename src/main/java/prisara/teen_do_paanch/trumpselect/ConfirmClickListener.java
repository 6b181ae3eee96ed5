/*
 * Handles "Yes" in the trump confirmation: first queues removal of the suit buttons, then reports
 * the chosen suit to the picker that opened the dialog.
 */
package prisara.teen_do_paanch.trumpselect;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener
{
	final ConfirmDialog dialog;
	
	ConfirmClickListener(ConfirmDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface iface, int which)
	{
		dialog.parent.owner.dismissButtons();
		dialog.parent.owner.onTrumpSelected(dialog.parent.suit);
	}
}
