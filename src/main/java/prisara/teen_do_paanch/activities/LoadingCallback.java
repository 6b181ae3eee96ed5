package prisara.teen_do_paanch.activities;

import prisara.teen_do_paanch.core.StatsScene;

class LoadingCallback extends StatsScene
{
    final GameActivity activity6;
    
    LoadingCallback(GameActivity activity6, GameActivity activity)
    {
        super(activity);
        this.activity6 = activity6;
    }
    
    @Override
    public void layoutScene()
    {
        // The base layout is built first, then the game scene starts.
        super.layoutScene();
        activity6.startGameScene(false);
    }
}
