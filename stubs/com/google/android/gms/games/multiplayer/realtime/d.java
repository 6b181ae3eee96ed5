// Stand-in for Play games services' reliable-message sent listener.
package com.google.android.gms.games.multiplayer.realtime;

public interface d {
    void a(int statusCode, int token, String recipientParticipantId);
}
