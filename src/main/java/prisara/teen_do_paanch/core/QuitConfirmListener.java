/*
 * Quit handler: stores the current target and made tricks as a match row, stops the deal sound and
 * leaves the table.
 */
package prisara.teen_do_paanch.core;

import android.content.DialogInterface;

import prisara.teen_do_paanch.engine.SoundAssets;

class QuitConfirmListener implements DialogInterface.OnClickListener {

  final QuitDialog dialog;

  QuitConfirmListener(QuitDialog parent) {
    dialog = parent;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // hands[0] stays null until it is assigned, so quitting before the deal stores nothing.
    if (this.dialog.owner.scene.hands[0] != null)
      this.dialog.owner.scene.saveStats(
          this.dialog.owner.scene.hands[0].getBaseCount(),
          this.dialog.owner.scene.hands[0].getCount()
      );
    SoundAssets.dealSound.e();

    this.dialog.owner.scene.leaveTable();
  }
}
