/*
 * Handles a host/join dialog button by opening the system WiFi network picker when the check
 * passes, or by raising the WiFi-off prompt otherwise.
 */
package prisara.teen_do_paanch.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;

class WifiPickerListener implements DialogInterface.OnClickListener
{
    final HostJoinDialog dialog;
    
    WifiPickerListener(HostJoinDialog dialog)
    {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // b is given the activity and picks the branch; when it is true, the picker result comes
        // back to the activity under request code 1892.
        if (org.andengine.d.a.a.f.b.b(this.dialog.task.activity))
        {
            this.dialog.task.activity.startActivityForResult(
                    new Intent(WifiManager.ACTION_PICK_WIFI_NETWORK), 1892);
        }
        else
        {
            this.dialog.task.activity.showWifiOffDialog();
        }
    }
}
