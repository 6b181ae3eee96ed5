package prisara.teen_do_paanch.core;

/**
 * Timed screen shown by CardResultLoader. When its countdown finishes, it queues a ShowSceneTask
 * on the update thread to continue loading.
 */
class ResultLoader extends prisara.teen_do_paanch.trumpselect.TimedScene {

	final prisara.teen_do_paanch.core.CardResultLoader scene;

	ResultLoader(prisara.teen_do_paanch.core.CardResultLoader mainScene,
			float size, float cameraWidth, float cameraHeight,
			org.andengine.opengl.d.e vbo) {

		super(size,
				cameraWidth, cameraHeight, vbo);

		scene = mainScene;
	}

	@Override
	public void onCountdownFinished() {

		scene.activity.runOnUpdateThread(new ShowSceneTask(this));
	}
}
