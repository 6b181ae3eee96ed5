// Stand-in for Play games services' API client: signs in a local player in process.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public class n {
    public interface ConnectionCallbacks {
        void onConnected(Bundle hint);
    }

    private static final AtomicInteger PLAYERS = new AtomicInteger();

    public final String playerId = "player_" + PLAYERS.incrementAndGet();
    private final ConnectionCallbacks callbacks;
    private volatile boolean connected;

    public n(Context context, ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Connecting always succeeds here, with a null hint; the library's client can fail to connect.
     */
    public void b() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connected) return;
            connected = true;
            if (callbacks != null) callbacks.onConnected(null);
        });
    }

    public boolean d() {
        return connected;
    }
}
