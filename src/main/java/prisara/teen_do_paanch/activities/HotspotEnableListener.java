/*
 * On the hotspot-off dialog's Yes, asks the activity's network helper to enable the WiFi hotspot,
 * passing null as its first argument.
 */
package prisara.teen_do_paanch.activities;

import android.content.DialogInterface;

class HotspotEnableListener implements DialogInterface.OnClickListener
{
    final HotspotOffDialog dialog;
    
    HotspotEnableListener(HotspotOffDialog dialog)
    {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        this.dialog.activity.networkHelper.setHotspotEnabled(null, true);
    }
}
