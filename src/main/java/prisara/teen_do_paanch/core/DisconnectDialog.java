/*
 * Dialog for a disconnect during play; its "Exit" button leaves through ExitClickListener, and the
 * dialog is shown as soon as it is built.
 */
package prisara.teen_do_paanch.core;

import android.content.Context;

class DisconnectDialog extends prisara.teen_do_paanch.android.dialogs.AppDialog {

	final prisara.teen_do_paanch.core.MultiplayerTable table;

	DisconnectDialog(MultiplayerTable mainScene, Context activity,
			String message) {

		super(activity, message);

		table = mainScene;
		setPositiveButton("Exit",
				new ExitClickListener(this));
		show();
	}
}
