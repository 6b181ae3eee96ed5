/*
 * Shows at once the notice raised when the hotspot check throws, saying this device cannot host a
 * game over WiFi Hotspot; Okay has no listener, so clicking it only dismisses.
 */
package prisara.teen_do_paanch.activities;

import android.content.Context;

import prisara.teen_do_paanch.android.dialogs.AppDialog;

class HotspotUnsupportedDialog extends AppDialog
{
    final HotspotStartListener listener;
    
    HotspotUnsupportedDialog(HotspotStartListener listener, Context context)
    {
        super(context);
        this.listener = listener;
        setMessage("You can't host a game because "
                + "your device doesn't support WiFi Hotspot.");
        setPositiveButton("Okay", null);
        show();
    }
}
