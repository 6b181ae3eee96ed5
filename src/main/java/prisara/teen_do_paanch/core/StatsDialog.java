package prisara.teen_do_paanch.core;

import android.content.Context;

import prisara.teen_do_paanch.android.dialogs.AppDialog;

class StatsDialog extends AppDialog {

  final ShowMatchStatsTask owner;

  /**
   * Next Match goes to startNextMatch; Main Menu and cancel both call leaveTable.
   */
  StatsDialog(ShowMatchStatsTask parent, Context context, String title, String message) {
    super(context, title, message);
    owner = parent;

    setPositiveButton("Next Match", new NextMatchListener(this));
    setNegativeButton("Main Menu", new MainMenuListener(this));

    setOnCancelListener(new DialogCancelListener(this));
  }
}
