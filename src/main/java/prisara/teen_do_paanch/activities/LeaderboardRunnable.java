package prisara.teen_do_paanch.activities;

import android.database.Cursor;

import prisara.teen_do_paanch.R;

class LeaderboardRunnable implements Runnable
{
    final GameActivity activity;
    
    LeaderboardRunnable(GameActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void run()
    {
        // Nothing is submitted unless the client check passes, and isSubmittingScore then stays unchanged.
        if (activity.googleApiClient.d())
        {
            // isSubmittingScore is set here and cleared by LeaderboardCallback once the submit result
            // arrives.
            activity.isSubmittingScore = true;
            Cursor cursor = activity.statsDatabase
                    .rawQuery("SELECT * FROM player_stats;", null);
            int ttIndex = cursor.getColumnIndex("target_tricks");
            int tmIndex = cursor.getColumnIndex("tricks_made");
            long count = 0L;
            /* Counting rows where the target tricks were reached */
            while (cursor.moveToNext())
            {
                // A row counts when tricks_made is at least target_tricks. For example, a target
                // of 3 with 3 made counts, and 2 made does not.
                if (cursor.getInt(ttIndex) <= cursor.getInt(tmIndex)) count++;
            }
            // The cursor is closed before the async submit, so no database resource stays open
            // while waiting.
            cursor.close();
            com.google.android.gms.games.c.j
                    .a(activity.googleApiClient,
                            activity.getString(R.string.leaderboard_id), count)
                    .a(new LeaderboardCallback(this));
        }
    }
}
