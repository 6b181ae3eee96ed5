package prisara.teen_do_paanch.activities;

import prisara.teen_do_paanch.core.AimScene;

class StartCallback extends AimScene
{
    final GameActivity gameActivity;
    
    StartCallback(GameActivity gameActivity, GameActivity activity)
    {
        super(activity);
        this.gameActivity = gameActivity;
    }
    
    @Override
    public void onBackPressed()
    {
        // Back from the credits returns to the main menu.
        gameActivity.showMainMenu(false);
    }
}
