/*
 * Builds and shows at once a yes/no prompt for turning on the WiFi hotspot; Yes goes to
 * HotspotEnableListener, and No only dismisses, as ButtonClickListener dismisses after any button.
 */
package prisara.teen_do_paanch.activities;

import android.content.Context;

import prisara.teen_do_paanch.android.dialogs.AppDialog;

class HotspotOffDialog extends AppDialog
{
    final GameActivity activity;
    
    HotspotOffDialog(GameActivity activity, Context context)
    {
        super(context);
        this.activity = activity;
        setMessage("WiFi Hotspot is turned off! Would you "
                + "like to turn it on?");
        setPositiveButton("Yes", new HotspotEnableListener(this));
        setNegativeButton("No", null);
        show();
    }
}
