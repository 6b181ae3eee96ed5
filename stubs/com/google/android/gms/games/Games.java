// Stand-in for Play games services' entry points: only the current player's id.
package com.google.android.gms.games;

import com.google.android.gms.common.api.n;

public final class Games {
    public static final PlayersApi Players = new PlayersApi();

    public static final class PlayersApi {
        public String getCurrentPlayerId(n client) {
            return client.playerId;
        }
    }
}
