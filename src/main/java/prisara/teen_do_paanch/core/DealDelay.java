/*
 * A timed step whose finish, after the superclass handling, gives the scene a
 * TapToContinueListener. That listener reads scene and callback to remove the pending delay and
 * finish the deal itself.
 */
package prisara.teen_do_paanch.core;

import org.andengine.c.c_2;

class DealDelay extends org.andengine.c.a.b {

  final GameScene scene;
  final org.andengine.c.a.b callback;

  DealDelay(GameScene parent, float duration, org.andengine.c.a.b callback) {
    super(duration);
    this.scene = parent;
    this.callback = callback;
  }

  @Override
  public void a(Object entity) {
    onFinishedEntity((c_2) entity);
  }

  public void onFinishedEntity(c_2 entity) {
    super.a(entity);
    scene.a(new TapToContinueListener(this));
  }
}
