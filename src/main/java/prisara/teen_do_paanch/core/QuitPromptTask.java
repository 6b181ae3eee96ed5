/*
 * Built by GameScene.onBackPressed and run on the UI thread, since it creates and shows a
 * QuitDialog.
 */
package prisara.teen_do_paanch.core;

class QuitPromptTask implements Runnable {

  final GameScene scene;

  QuitPromptTask(GameScene parent) {
    scene = parent;
  }

  @Override
  public void run() {
    (new QuitDialog(this, scene.activity,
        "Stats of this match will be added to overall " +
            "records if you quit. Are you sure?")).show();
  }
}
