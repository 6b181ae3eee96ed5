/*
 * Asks the player to confirm the suit held by the task that created it. "Yes" goes to
 * ConfirmClickListener, while "No" has no listener attached.
 */
package prisara.teen_do_paanch.trumpselect;

import android.content.Context;

import prisara.teen_do_paanch.android.dialogs.AppDialog;

class ConfirmDialog extends AppDialog
{
	final ShowConfirmDialogTask parent;
	
	ConfirmDialog(ShowConfirmDialogTask parent, Context context)
	{
		super(context);
		
		this.parent = parent;
		
		setMessage("Set " + parent.suit.toString() + " as Trump suit?");
		setPositiveButton("Yes", new ConfirmClickListener(this));
		setNegativeButton("No", null);
	}
}
