/*
 * Routes the Save button's clicks to PlayerNameDialog's onClick as a positive press, replacing
 * ButtonClickListener so the dialog stays open when the name is empty.
 */
package prisara.teen_do_paanch.android.dialogs;

import android.content.DialogInterface;
import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final PlayerNameDialog dialog;
    SaveClickListener(PlayerNameDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        this.dialog.onClick(this.dialog, DialogInterface.BUTTON_POSITIVE);
    }
}
