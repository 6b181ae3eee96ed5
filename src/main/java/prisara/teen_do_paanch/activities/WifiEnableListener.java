/*
 * On the WiFi-off dialog's Yes, turns WiFi on and opens the system network picker with request
 * code 1892, the same code WifiPickerListener uses. setWifiEnabled's result is ignored, so the
 * picker opens either way.
 */
package prisara.teen_do_paanch.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;

class WifiEnableListener implements DialogInterface.OnClickListener
{
    final WifiOffDialog dialog;
    
    WifiEnableListener(WifiOffDialog dialog)
    {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        this.dialog.activity.wifiManager.setWifiEnabled(true);
        this.dialog.activity.startActivityForResult(new Intent(
                WifiManager.ACTION_PICK_WIFI_NETWORK), 1892);
    }
}
