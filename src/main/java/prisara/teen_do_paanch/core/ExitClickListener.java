package prisara.teen_do_paanch.core;

import android.content.DialogInterface;

/**
 * Handles the disconnect dialog's Exit button by calling exitGame(false) on the table's activity,
 * reached through the dialog.
 */
class ExitClickListener implements DialogInterface.OnClickListener {

	final DisconnectDialog dialog;

	ExitClickListener(DisconnectDialog disconnectDialog) {

		dialog = disconnectDialog;
	}

	@Override
	public void onClick(DialogInterface dialog1, int which) {

		dialog.table.activity.exitGame(false);
	}
}
