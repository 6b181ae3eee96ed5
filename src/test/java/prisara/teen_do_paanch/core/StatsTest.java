/*
 * Checks the stats screen and the leaderboard path. Matches are saved straight through a table's
 * saveStats, and the Stats scene must then show their totals. Its button must sign in, submit the
 * number of won matches and open the leaderboard. Calling the scene's run() after leaving it shows
 * that a late load adds nothing to the scene.
 */
package prisara.teen_do_paanch.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import prisara.teen_do_paanch.activities.GameTest;

public class StatsTest extends GameTest {

    /** Saves three matches as a table does: two met or beat the target, one fell short. */
    private void saveMatches() {
        tap(find(activity.currentScene, "Single Player"));
        GameScene table = (GameScene) activity.currentScene;
        // Arguments are target then made: 5/5 and 2/4 count as won and 3/2 as lost. That gives
        // totals of target 10 and made 11.
        table.saveStats(5, 5);
        table.saveStats(3, 2);
        table.saveStats(2, 4);
        table.leaveTable();
    }

    private StatsScene openStats() {
        tap(find(activity.currentScene, "Stats"));
        StatsScene stats = (StatsScene) activity.currentScene;
        // The texts come from a load that finishes later, and the button text appearing marks the
        // load as done.
        runUntil(() -> find(stats, "Check leaderboard?") != null);
        return stats;
    }

    @Test
    public void theStatsScreenCountsTheSavedMatches() {
        start();
        saveMatches();
        StatsScene stats = openStats();
        assertEquals(Arrays.asList("Stats", "Total Match Played", "3", "Total Match Won", "2",
                "Total Match Lost", "1", "Total Target Tricks", "10", "Total Tricks Made", "11",
                "Check leaderboard?"), texts(stats));

        // a load that finishes after the screen was left posts nothing
        int shown = stats.getChildren().size();
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertTrue(activity.currentScene instanceof MainMenuScene);
        // Runs the load by hand after the screen was left; the child count must stay unchanged.
        stats.run();
        run(100);
        assertEquals(shown, stats.getChildren().size());
    }

    @Test
    public void theLeaderboardSignsInSubmitsTheWonMatchesAndOpens() {
        start();
        saveMatches();
        openStats();
        ShadowActivity shadow = shadowOf(activity);

        org.andengine.c.f.b_2 button = find(activity.currentScene, "Check leaderboard?");
        // Press and release use the same point on the button so the release acts on it.
        touch(android.view.MotionEvent.ACTION_DOWN, button.A() + 5, button.B() + 5);
        touch(android.view.MotionEvent.ACTION_UP, button.A() + 5, button.B() + 5);
        assertTrue(activity.progressDialog.isShowing());
        runUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult opened = shadow.getNextStartedActivityForResult();
        assertEquals(292, opened.requestCode);
        assertEquals("leaderboard_matches_won",
                opened.intent.getStringExtra(com.google.android.gms.games.c.j.EXTRA_ID));
        // The submitted score is 2, one for each won match.
        assertEquals(Long.valueOf(2), com.google.android.gms.games.c.j.score(
                "leaderboard_matches_won", activity.googleApiClient.playerId));
        assertFalse(activity.progressDialog.isShowing());

        // while a submit runs it only waits; signed in and idle, it opens at once
        activity.isSubmittingScore = true;
        tap(button);
        assertTrue(activity.progressDialog.isShowing());
        assertNull(shadow.getNextStartedActivityForResult());
        activity.isSubmittingScore = false;
        tap(button);
        assertEquals(292, shadow.getNextStartedActivityForResult().requestCode);

        // a saved match is submitted once signed in
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        tap(find(activity.currentScene, "Single Player"));
        ((GameScene) activity.currentScene).saveStats(2, 2);
        runUntil(() -> Long.valueOf(3).equals(com.google.android.gms.games.c.j.score(
                "leaderboard_matches_won", activity.googleApiClient.playerId)));
    }
}
