package prisara.teen_do_paanch.core;

import org.andengine.input.a.a_2;

/**
 * A touch listener that ignores all touch events.
 */
class IdleTouchListener implements org.andengine.c.c.c {
    final GameScene game;

    IdleTouchListener(GameScene s) {
        game = s;
    }

    @Override
    public boolean a(org.andengine.c.c.e pScene, a_2 pSceneTouchEvent) {
        return false;
    }
}
