package prisara.teen_do_paanch.activities;

import prisara.teen_do_paanch.core.StatsScene;

class LoadingCallback extends StatsScene
{
    final GameActivity gameActivity;
    
    LoadingCallback(GameActivity gameActivity, GameActivity activity)
    {
        super(activity);
        this.gameActivity = gameActivity;
    }
    
    @Override
    public void onBackPressed()
    {
        // The stats loading is cancelled first, then the main menu shows.
        super.onBackPressed();
        gameActivity.showMainMenu(false);
    }
}
