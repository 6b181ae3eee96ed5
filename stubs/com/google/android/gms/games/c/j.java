// Stand-in for Play games services' leaderboards: keeps submitted scores in process.
package com.google.android.gms.games.c;

import android.content.Intent;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.n;
import com.google.android.gms.games.a.b;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class j {
    public static final String ACTION_SHOW = "stub.games.SHOW_LEADERBOARD";
    public static final String EXTRA_ID = "leaderboard_id";
    private static final Map<String, Long> SCORES = new ConcurrentHashMap<>();

    public static PendingResult<b> a(n client, String leaderboardId, long score) {
        RoomServer.check(client);
        // Each submit overwrites the kept score, even a lower one; the service keeps each player's
        // best.
        SCORES.put(leaderboardId + '\n' + client.playerId, score);
        return new PendingResult<>(new b());
    }

    public static Intent a(n client, String leaderboardId) {
        RoomServer.check(client);
        return new Intent(ACTION_SHOW).putExtra(EXTRA_ID, leaderboardId);
    }

    public static Long score(String leaderboardId, String playerId) {
        return SCORES.get(leaderboardId + '\n' + playerId);
    }
}
