/*
 * Sets the owning activity's isDisconnecting flag when the room connection progress dialog is
 * cancelled, and takes no other action.
 */
package prisara.teen_do_paanch.activities;

import android.content.DialogInterface;

class ConnectCancelListener implements DialogInterface.OnCancelListener
{
    final ConnectRoomRunnable task;
    
    ConnectCancelListener(ConnectRoomRunnable task)
    {
        this.task = task;
    }
    
    @Override
    public void onCancel(DialogInterface dialog)
    {
        task.activity.isDisconnecting = true;
    }
}
