package prisara.teen_do_paanch.activities;

import prisara.teen_do_paanch.core.AimScene;

class StartCallback extends AimScene
{
    final GameActivity activity8;
    
    StartCallback(GameActivity activity8, GameActivity activity)
    {
        super(activity);
        this.activity8 = activity8;
    }
    
    @Override
    public void layoutScene()
    {
        // This override replaces the AimScene layout with a switch to the game scene.
        activity8.startGameScene(false);
    }
}
