/*
 * Timed step for an AimScene whose finish, after the superclass handling, posts MoveToTableTask to
 * the UI thread, which restarts the owner's moveModifier on textView.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.activities.GameActivity;

import org.andengine.c.c_2;

class MoveFinishCallback extends org.andengine.c.a.i {

  final AimScene owner;
  final GameActivity activity;

  MoveFinishCallback(AimScene parent, float secs,
      float x1, float x2,
      float y1, float y2,
      GameActivity activity) {
    super(secs, x1, x2, y1, y2);
    this.owner = parent;
    this.activity = activity;
  }

  @Override
  public void a(Object entity) {
    onFinishedEntity((c_2) entity);
  }

  public void onFinishedEntity(c_2 entity) {
    super.a(entity);
    activity.runOnUiThread(new MoveToTableTask(this));
  }
}
