package prisara.teen_do_paanch.core;

import org.andengine.c.c_2;

/**
 * Delay that finishes the deal once its time has elapsed.
 */
class EndOfTurnDelay extends org.andengine.c.a.b {
  final GameScene scene;

  EndOfTurnDelay(GameScene parent, float duration) {
    super(duration);
    scene = parent;
  }

  @Override
  protected void a(Object entity) {
    onFinishedEntity((c_2) entity);
  }

  protected void onFinishedEntity(c_2 entity) {
    // The superclass finish handling runs before the deal is finished.
    super.a(entity);
    scene.finishDeal();
  }
}
