package prisara.teen_do_paanch.activities;

import android.content.DialogInterface;

/**
 * Click listener that starts hosting over WiFi Hotspot, or tells the
 * user that the device doesn't support it.
 */
class HotspotStartListener implements DialogInterface.OnClickListener
{
    /**
     * The listener reaches the game activity through the host/join dialog's task, so that chain
     * must be set before any click.
     */
    final HostJoinDialog dialog;
    
    HotspotStartListener(HostJoinDialog dialog)
    {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        try
        {
            // Either branch may throw the checked exception caught below, which leads to the
            // unsupported-hotspot message.
            if (org.andengine.d.a.a.f.b.a())
            {
                this.dialog.task.activity.startGameServer();
            }
            else
            {
                this.dialog.task.activity.showHotspotOffDialog();
            }
        }
        catch (org.andengine.d.a.a.c.a unavailable)
        {
            // The dialog shows itself from its constructor, so creating it is enough.
            new HotspotUnsupportedDialog(this, this.dialog.task.activity);
        }
    }
}
