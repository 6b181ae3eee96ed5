/*
 * Bridges a BaseDialog button's view click to a DialogInterface listener and then dismisses the
 * dialog, so each button configured through BaseDialog closes it after its listener runs.
 */
package prisara.teen_do_paanch.android.dialogs;

import android.content.DialogInterface;
import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final DialogInterface.OnClickListener listener;
    final BaseDialog dialog;
    ButtonClickListener(BaseDialog dialog, DialogInterface.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }
    
    @Override
    public void onClick(View v) {
        // A null listener is allowed, and the click then only dismisses. Only the positive button
        // reports BUTTON_POSITIVE; any other view reports BUTTON_NEGATIVE.
        if(this.listener != null)
            this.listener.onClick(this.dialog,
                (v == this.dialog.positiveButton) ?
                    DialogInterface.BUTTON_POSITIVE :
                        DialogInterface.BUTTON_NEGATIVE);
        // Dismissal comes after the listener, so a listener that throws leaves the dialog open.
        this.dialog.dismiss();
    }
}
