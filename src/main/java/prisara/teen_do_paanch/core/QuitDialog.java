/*
 * Quit confirmation whose Quit button runs QuitConfirmListener, reaching the scene through owner;
 * Resume is given no listener.
 */
package prisara.teen_do_paanch.core;

import android.content.Context;

import prisara.teen_do_paanch.android.dialogs.AppDialog;

class QuitDialog extends AppDialog {

  final QuitPromptTask owner;

  QuitDialog(QuitPromptTask parent, Context context, String message) {
    super(context, message);
    owner = parent;

    setPositiveButton("Quit", new QuitConfirmListener(this));
    setNegativeButton("Resume", null);
  }
}
