/*
 * Next Match handler of StatsDialog; it reaches the scene through the dialog's owner, the
 * ShowMatchStatsTask that built the dialog.
 */
package prisara.teen_do_paanch.core;

import android.content.DialogInterface;

/**
 * Passes the finished scene to the activity's startNextMatch.
 */
class NextMatchListener implements DialogInterface.OnClickListener {

  final StatsDialog dialog;

  NextMatchListener(StatsDialog parent) {
    dialog = parent;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.dialog.owner.scene.activity.startNextMatch(
        this.dialog.owner.scene
    );
  }
}
