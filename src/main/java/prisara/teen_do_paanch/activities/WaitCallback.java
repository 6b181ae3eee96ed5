package prisara.teen_do_paanch.activities;

import prisara.teen_do_paanch.core.ScrollingTextScene;

class WaitCallback extends ScrollingTextScene
{
    final GameActivity activity7;
    
    WaitCallback(GameActivity activity7, GameActivity activity,
            String waitMessage)
    {
        super(activity, waitMessage);
        this.activity7 = activity7;
    }
    
    @Override
    public void layoutScene()
    {
        // The base layout is not called here; this override only starts the game scene.
        activity7.startGameScene(false);
    }
}
