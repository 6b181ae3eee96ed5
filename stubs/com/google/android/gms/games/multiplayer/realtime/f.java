// Stand-in for Play games services' room config: the listeners and the auto-match bundle.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

public final class f {
    public static final String MAX = "max_auto_match";
    public final RoomUpdateListener updateListener;
    public final b messageListener;
    public final l statusListener;
    public final Bundle autoMatch;

    f(h builder) {
        updateListener = builder.updateListener;
        messageListener = builder.messageListener;
        statusListener = builder.statusListener;
        autoMatch = builder.autoMatch;
    }

    /**
     * Minimum and bit mask are dropped here; the library's bundle keeps all three.
     */
    public static Bundle a(int minAutoMatch, int maxAutoMatch, long exclusiveBitMask) {
        Bundle bundle = new Bundle();
        bundle.putInt(MAX, maxAutoMatch);
        return bundle;
    }

    public static h a(RoomUpdateListener listener) {
        return new h(listener);
    }
}
