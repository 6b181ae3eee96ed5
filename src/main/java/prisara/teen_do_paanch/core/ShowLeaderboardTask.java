/*
 * Runs on the UI thread from openLeaderboard. Without d() on the API client it shows Loading and
 * calls b(); while a score submission is flagged it shows Loading only; otherwise it dismisses the
 * progress dialog and starts the intent built from the client and leaderboard_id, with request
 * code 292.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.R;

class ShowLeaderboardTask implements Runnable {

  final StatsScene scene;

  ShowLeaderboardTask(StatsScene parent) {
    scene = parent;
  }

  @Override
  public void run() {
    if (!scene.activity.getApiClient().d()) {
      scene.activity.progressDialog.showMessage("Loading...");
      scene.activity.getApiClient().b();
    } else if (scene.activity.isSubmittingScore) {
      scene.activity.progressDialog.showMessage("Loading...");
    } else {
      scene.activity.progressDialog.dismiss();
      scene.activity.startActivityForResult(
          com.google.android.gms.games.c.j.a(scene.activity.getApiClient(),
              scene.activity.getString(R.string.leaderboard_id)),
          292);
    }
  }
}
