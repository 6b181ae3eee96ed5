// Stand-in for Play games services' room config builder.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

public final class h {
    final RoomUpdateListener updateListener;
    b messageListener;
    l statusListener;
    Bundle autoMatch;

    h(RoomUpdateListener listener) {
        updateListener = listener;
    }

    public h a(b listener) {
        messageListener = listener;
        return this;
    }

    public h a(l listener) {
        statusListener = listener;
        return this;
    }

    public h a(Bundle autoMatchCriteria) {
        autoMatch = autoMatchCriteria;
        return this;
    }

    public f a() {
        return new f(this);
    }
}
