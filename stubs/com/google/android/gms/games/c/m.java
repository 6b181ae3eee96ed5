// Stand-in for Play games services' real-time multiplayer: create, send reliably, leave.
package com.google.android.gms.games.c;

import com.google.android.gms.common.api.n;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.d;
import com.google.android.gms.games.multiplayer.realtime.f;

public final class m {
    public static void a(n client, f config) {
        RoomServer.create(client, config);
    }

    public static int a(n client, d sentListener, byte[] data, String roomId, String recipientParticipantId) {
        return RoomServer.send(client, sentListener, data, roomId, recipientParticipantId);
    }

    public static void a(n client, RoomUpdateListener listener, String roomId) {
        RoomServer.leave(client, listener, roomId);
    }
}
