/*
 * Builds and shows at once a yes/no prompt for turning WiFi on; Yes hands off to
 * WifiEnableListener, and No, having no listener, only dismisses.
 */
package prisara.teen_do_paanch.activities;

import android.content.Context;

import prisara.teen_do_paanch.android.dialogs.AppDialog;

class WifiOffDialog extends AppDialog
{
    final GameActivity activity;
    
    WifiOffDialog(GameActivity activity, Context context)
    {
        super(context);
        this.activity = activity;
        setMessage("WiFi is turned off! Would you like to turn it on?");
        setPositiveButton("Yes", new WifiEnableListener(this));
        setNegativeButton("No", null);
        show();
    }
}
