/*
 * Carries the StatsList from the loading thread so showResults runs on the UI thread.
 */
package prisara.teen_do_paanch.core;

import java.util.ArrayList;

class ShowResultsTask implements Runnable {

  final StatsScene scene;
  final ArrayList results;

  ShowResultsTask(StatsScene parent, ArrayList data) {
    scene = parent;
    results = data;
  }

  @Override
  public void run() {
    scene.showResults(results);
  }
}
