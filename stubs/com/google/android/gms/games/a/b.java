// Stand-in for Play games services' submit-score result.
package com.google.android.gms.games.a;

public class b {
    public final String leaderboardId;
    public final String playerId;
    public final long score;

    public b(String leaderboardId, String playerId, long score) {
        this.leaderboardId = leaderboardId;
        this.playerId = playerId;
        this.score = score;
    }
}
