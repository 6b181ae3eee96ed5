package prisara.teen_do_paanch.core;

/**
 * Runs on the update thread: calls a_() on the loader, then loadScene on the scene that owns it.
 */
class ShowSceneTask implements Runnable {

	final prisara.teen_do_paanch.core.ResultLoader loader;

	ShowSceneTask(ResultLoader loadingScreen) {

		loader = loadingScreen;
	}

	@Override
	public void run() {

		loader.a_();
		loader.scene.loadScene();
	}

}
