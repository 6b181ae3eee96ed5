package prisara.teen_do_paanch.core;

import android.content.DialogInterface;

/**
 * Hands control back to the scene through leaveTable.
 */
class MainMenuListener implements DialogInterface.OnClickListener {

  final StatsDialog dialog;

  MainMenuListener(StatsDialog parent) {
    dialog = parent;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.dialog.owner.scene.leaveTable();
  }
}
