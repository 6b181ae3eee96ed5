/*
 * Runs on the UI thread to show the built stats text in a StatsDialog, whose buttons reach the
 * scene through this task.
 */
package prisara.teen_do_paanch.core;

class ShowMatchStatsTask implements Runnable {
  final String stats;
  final GameScene scene;

  ShowMatchStatsTask(GameScene parent, String message) {
    scene = parent;
    stats = message;
  }

  @Override
  public void run() {
    (new StatsDialog(this, scene.activity,
        "Match Stats", stats)).show();
  }
}
