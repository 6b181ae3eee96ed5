/*
 * Text button for StatsScene; its touch handler returns true on every event, passes 1,1,1 to a on
 * f(), and on g() passes back 0,0,0 and calls openLeaderboard.
 */
package prisara.teen_do_paanch.core;

import org.andengine.c.f.b_2;
import org.andengine.input.a.a_2;

class LeaderboardButton extends b_2 {

  final StatsScene scene;

  LeaderboardButton(StatsScene parent, float pX, float pY,
      org.andengine.opengl.a.f pTextureRegion, CharSequence string,
      org.andengine.opengl.d.e pVertexBufferObjectManager) {
    super(pX, pY, pTextureRegion, string, pVertexBufferObjectManager);
    scene = parent;
  }

  @Override
  public boolean a(a_2 event,
      float x, float y) {
    if (event.f())
      a(1, 1, 1);
    else if (event.g()) {
      a(0, 0, 0);
      scene.openLeaderboard();
    }
    return true;
  }
}
