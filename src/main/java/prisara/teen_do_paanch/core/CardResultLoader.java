/*
 * Base scene that first shows a timed ResultLoader screen, then either waits for ResourceLoader or
 * finishes at once. While loading is still in progress, it shows a LoadingPopup and registers a
 * LoadHandTask, which later calls finishLoading with that popup. In either path, subclasses get
 * onLoadComplete last.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.activities.GameActivity;
import prisara.teen_do_paanch.engine.ResourceLoader;
import prisara.teen_do_paanch.trumpselect.LoadingPopup;

public abstract class CardResultLoader extends BaseScene {

	public CardResultLoader(GameActivity activity) {

		super(activity);
		a(new org.andengine.c.c.a.a(org.andengine.e.d.a.a));
		showSplash();
	}

	void finishLoading(final LoadingPopup scene) {

		// null means no popup was shown, which is the direct path in loadScene.
		if (scene != null) {
			scene.E();
			scene.P();
		}
		onLoadComplete();
	}

	private void showSplash() {

		b((org.andengine.c.c_2) new ResultLoader(this,
				toScaledX(200), cameraWidth, cameraHeight,
				activity.getVertexBufferObjectManager()));
	}

	public abstract void onLoadComplete();

	final void loadScene() {

		if (ResourceLoader.isLoading()) {
			LoadingPopup loadingScreen = new LoadingPopup(this);
			ResourceLoader.setOnLoaded(new LoadHandTask(this, loadingScreen));
			b((org.andengine.c.c_2) loadingScreen);
		} else
			finishLoading(null);
	}

}
