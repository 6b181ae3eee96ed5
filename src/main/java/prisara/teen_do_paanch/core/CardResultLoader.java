package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.activities.GameActivity;
import prisara.teen_do_paanch.engine.ResourceLoader;
import prisara.teen_do_paanch.trumpselect.LoadingPopup;

public abstract class CardResultLoader extends BaseScene {

	public CardResultLoader(GameActivity activity) {

		super(activity);
		a(new org.andengine.c.c.a.a(org.andengine.e.d.a.a));
		layoutScene();
	}

	void finishLoading(final LoadingPopup scene) {

		if (scene != null) {
			scene.E();
			scene.P();
		}
		onLoadComplete();
	}

	private void layoutScene() {

		b(new ResultLoader(this,
				scale(200), cameraWidth, cameraHeight,
				activity.x()));
	}

	public abstract void onLoadComplete();

	final void loadScene() {

		if (ResourceLoader.needsLoading()) {
			LoadingPopup loadingScreen = new LoadingPopup(this);
			ResourceLoader.load(new LoadHandTask(this, loadingScreen));
			b(loadingScreen);
		} else
			finishLoading(null);
	}

}
