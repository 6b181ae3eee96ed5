package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.trumpselect.LoadingPopup;

/**
 * Callback given to ResourceLoader.setOnLoaded; when run, it moves the rest of the work onto the
 * activity's update thread through a ContinueLoadTask.
 */
class LoadHandTask implements Runnable {

	final CardResultLoader scene;
	final LoadingPopup popup;

	LoadHandTask(CardResultLoader mainScene,
			LoadingPopup loadingScreen) {

		scene = mainScene;
		popup = loadingScreen;
	}

	@Override
	public void run() {

		scene.activity.runOnUpdateThread(new ContinueLoadTask(this));
	}
}
