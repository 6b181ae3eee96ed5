/*
 * Receives the result of the score submission that LeaderboardRunnable starts. It opens the
 * leaderboard only while the progress dialog is still showing and the current scene is a
 * StatsScene, so if the dialog was closed or the user moved to another scene, nothing opens.
 */
package prisara.teen_do_paanch.activities;

import prisara.teen_do_paanch.core.StatsScene;

class LeaderboardCallback implements
        com.google.android.gms.common.api.z<com.google.android.gms.games.a.b>
{
    final LeaderboardRunnable task;
    
    LeaderboardCallback(LeaderboardRunnable task)
    {
        this.task = task;
    }
    
    @Override
    public void a(com.google.android.gms.games.a.b result)
    {
        // isSubmittingScore is cleared first, so it resets even when the leaderboard does not open.
        task.activity.isSubmittingScore = false;
        if (task.activity.progressDialog.isShowing()
                && task.activity.currentScene instanceof StatsScene)
        {
            ((StatsScene) task.activity.currentScene).openLeaderboard();
        }
    }
}
