package prisara.teen_do_paanch.activities;

import android.content.Context;

import prisara.teen_do_paanch.android.dialogs.AppDialog;

/**
 * Offers to host a WLAN game on this device's hotspot or to join one over WiFi.
 */
class HostJoinDialog extends AppDialog
{
    final HostJoinTask task;
    
    HostJoinDialog(HostJoinTask task, Context context)
    {
        super(context, "Host a game on this device's WiFi Hotspot, or join one over WiFi?");
        this.task = task;
        setPositiveButton("Host", new HotspotStartListener(this));
        setNegativeButton("Join", new WifiPickerListener(this));
        // The constructor shows the dialog itself; callers only create it.
        show();
    }
}
