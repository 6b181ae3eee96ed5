/*
 * Starts a realtime room connection and shows a progress dialog while it runs. The activity is
 * passed to the config builder, cast to two listener types, and the built config goes with the
 * activity's API client to the connecting call.
 */
package prisara.teen_do_paanch.activities;

import android.os.Bundle;

class ConnectRoomRunnable implements Runnable
{
    final GameActivity activity;
    
    ConnectRoomRunnable(GameActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void run()
    {
        Bundle bundle = com.google.android.gms.games.multiplayer.realtime.f.a(2, 2, 0L);
        com.google.android.gms.games.multiplayer.realtime.h roomConfig =
                com.google.android.gms.games.multiplayer.realtime.f
                .a(activity)
                .a((com.google.android.gms.games.multiplayer.realtime.b) activity)
                .a((com.google.android.gms.games.multiplayer.realtime.l) activity)
                .a(bundle);
        com.google.android.gms.games.c.m.a(activity.googleApiClient, roomConfig.a());
        // The dialog is shown only after the request is handed off, and cancelling it just sets
        // isDisconnecting.
        activity.progressDialog.showWithCancel("Connecting to server...",
                new ConnectCancelListener(this));
    }
}
