/*
 * Five StatItem rows built from the scene's totals once loading ends; wins are derived as
 * matchCount minus matchesLost rather than counted.
 */
package prisara.teen_do_paanch.core;

import java.util.ArrayList;

class StatsList extends ArrayList {

  final StatsScene scene;

  StatsList(StatsScene parent) {
    scene = parent;
    add(new StatItem("Total Match Played", scene.matchCount));
    add(new StatItem("Total Match Won", scene.matchCount - scene.matchesLost));
    add(new StatItem("Total Match Lost", scene.matchesLost));
    add(new StatItem("Total Target Tricks", scene.totalTargetTricks));
    add(new StatItem("Total Tricks Made", scene.totalTricksMade));
  }
}
