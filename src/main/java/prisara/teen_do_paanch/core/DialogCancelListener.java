/*
 * Cancelling the match stats dialog leaves the table, the same result as its Main Menu button.
 */
package prisara.teen_do_paanch.core;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {

  final StatsDialog dialog;

  DialogCancelListener(StatsDialog parent) {
    dialog = parent;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    this.dialog.owner.scene.leaveTable();
  }
}
