/*
 * Shows totals of all stored match rows. The constructor starts a background thread on this
 * Runnable, which reads player_stats, sums the rows into package fields, and posts ShowResultsTask
 * so showResults builds the score list and leaderboard button on the UI thread. A back press only
 * sets the volatile cancelled flag, which the loading loop and both checks before posting read.
 */
package prisara.teen_do_paanch.core;

import android.database.Cursor;

import prisara.teen_do_paanch.activities.GameActivity;
import prisara.teen_do_paanch.trumpselect.LoadingPopup;
import prisara.teen_do_paanch.trumpselect.ScoreListView;

import java.util.ArrayList;

import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

public abstract class StatsScene extends BaseScene implements Runnable {
  /**
   * Set from the cursor's row count before the loop, so it includes rows skipped after a cancel.
   */
  long matchCount = 0;
  private long singlePlayerGames = 0;
  private long multiplayerGames = 0;
  long totalTargetTricks;
  long totalTricksMade;
  /**
   * A row is lost when its target exceeds its made tricks.
   */
  long matchesLost = 0;
  private volatile boolean cancelled = false;

  private b_2 statsText;

  private LoadingPopup loadingPopup;

  public StatsScene(GameActivity activity) {
    super(activity);
    a(activity.menuBackground);

    statsText = new b_2(0, 0, activity.menuFont, "Stats",
        getVertexBufferObjectManager());
    statsText.c((cameraWidth - statsText.i()) / 2);
    statsText.d((float) toScaledY(20));
    statsText.a(org.andengine.e.d.a.b_3);
    b((c_2) statsText);

    loadingPopup = new LoadingPopup(this);
    b((c_2) loadingPopup);
    startLoading();
  }

  /**
   * Runs on the UI thread via ShowResultsTask; the list sits 20 scaled units under the title and
   * the button 25 under the list.
   */
  void showResults(ArrayList stats) {
    ScoreListView scoreView = new ScoreListView(this, stats);
    scoreView.d(statsText.B() + statsText.j() + toScaledY(20));
    b(scoreView);

    b_2 lbButton = new LeaderboardButton(this, 0, 0,
        activity.menuFont, "Check leaderboard?",
        getVertexBufferObjectManager());
    lbButton.f(0.87f);
    lbButton.a(0, 0, 0);
    lbButton.a_((cameraWidth - lbButton.i()) / 2,
        scoreView.B() + scoreView.getTotalHeight() + toScaledY(25));
    b((c_2) lbButton);
    a((org.andengine.c.c.d) lbButton);

    loadingPopup.E();
    loadingPopup.P();
  }

  private void startLoading() {
    new Thread(this).start();
  }

  public void openLeaderboard() {
    activity.runOnUiThread(
        new ShowLeaderboardTask(this)
    );
  }

  @Override
  public void onBackPressed() {
    cancelled = true;
  }

  @Override
  public void run() {
    Cursor c = activity.statsDatabase.rawQuery(
        "SELECT * FROM player_stats;", null);
    int typeColumn = c.getColumnIndex("game_type");
    int targetColumn = c.getColumnIndex("target_tricks");
    int madeColumn = c.getColumnIndex("tricks_made");

    int matchType;
    int targetTricks;
    int tricksMade;
    matchCount = c.getCount();
    // Stops at the next row once cancelled.
    while (c.moveToNext() && !cancelled) {
      matchType = c.getInt(typeColumn);
      tricksMade = c.getInt(madeColumn);
      targetTricks = c.getInt(targetColumn);
      // Codes follow saveStats: 0 single player, 1 otherwise; any other value counts in neither.
      if (matchType == 0) singlePlayerGames++;
      else if (matchType == 1) multiplayerGames++;

      totalTricksMade += tricksMade;
      totalTargetTricks += targetTricks;
      // Example: target 5 with 4 made counts as lost; target 5 with 5 made does not.
      if (targetTricks > tricksMade) matchesLost++;
    }
    c.close();

    // Skips building and posting results when back was pressed during the read.
    if (cancelled) return;

    StatsList statsList = new StatsList(this);

    if (cancelled) return;
    activity.runOnUiThread(
        new ShowResultsTask(this, statsList)
    );
  }
}
