/*
 * Shows the "Connecting..." progress dialog with no cancel action, then calls b on the activity's
 * API client.
 */
package prisara.teen_do_paanch.activities;

import android.content.DialogInterface;

class ConnectingRunnable implements Runnable
{
    final GameActivity activity;
    
    ConnectingRunnable(GameActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void run()
    {
        // Passing null replaces any cancel listener that an earlier showWithCancel left on the
        // shared dialog.
        activity.progressDialog.showWithCancel("Connecting...",
                (DialogInterface.OnCancelListener) null);
        activity.googleApiClient.b();
    }
}
