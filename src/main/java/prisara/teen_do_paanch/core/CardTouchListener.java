/*
 * Every button in menuButtons is tested with sprite.a(event.b(), event.c()) on each event. On a
 * hit, an f() event changes the button's state. A g() event plays clickSound, passes y() to
 * onMenuItemSelected and sets the button back to org.andengine.e.d.a.a, which a miss also does.
 * The handler returns true for every event.
 */
package prisara.teen_do_paanch.core;

import org.andengine.c.f.b_2;
import org.andengine.input.a.a_2;

class CardTouchListener implements org.andengine.c.c.c {

	final MainMenuScene scene;

	CardTouchListener(MainMenuScene mainMenuScene) {

		scene = mainMenuScene;
	}

	@Override
	public boolean a(org.andengine.c.c.e scene1, a_2 event) {

		for (b_2 sprite : scene.menuButtons) {
			if (sprite.a(event.b(), event.c())) {
				if (event.f())
					sprite.a(org.andengine.e.d.a.b_3);
				else if (event.g()) {
					scene.resources.play(
							prisara.teen_do_paanch.engine.SoundAssets.clickSound);
					scene.onMenuItemSelected(sprite.y());
					sprite.a(org.andengine.e.d.a.a);
				}
			} else
				sprite.a(org.andengine.e.d.a.a);
		}

		return true;
	}

}
