package prisara.teen_do_paanch.core;

/**
 * Calls H() and E() on the background, then gives the menu a CardTouchListener so that its buttons
 * react to touches.
 */
class RoomStarter implements Runnable {

	final MenuSlideModifier scene;

	RoomStarter(MenuSlideModifier modifier) {

		scene = modifier;
	}

	@Override
	public void run() {

		scene.background.H();
		scene.background.E();

		scene.menu.a(new CardTouchListener(scene.menu));
	}

}
