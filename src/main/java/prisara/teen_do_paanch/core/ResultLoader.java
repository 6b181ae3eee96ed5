package prisara.teen_do_paanch.core;

class ResultLoader extends prisara.teen_do_paanch.trumpselect.TimedScene {

	final prisara.teen_do_paanch.core.CardResultLoader scene;

	ResultLoader(prisara.teen_do_paanch.core.CardResultLoader mainScene,
			float interval, float centreX, float centreY,
			org.andengine.opengl.d.e atlasRegion) {

		super(interval,
				centreX, centreY, atlasRegion);

		scene = mainScene;
	}

	@Override
	public void onCountdownFinished() {

		scene.activity.runOnUpdateThread(new ShowSceneTask(this));
	}
}
