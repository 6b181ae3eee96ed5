/*
 * Maps main menu positions 0 to 6 to single player, host/join, connect, stats, options, help and
 * credits, in that order; any other position does nothing.
 */
package prisara.teen_do_paanch.activities;

import prisara.teen_do_paanch.core.MainMenuScene;

/**
 * Main menu scene whose item positions map to activity actions; gameActivity is the target for
 * every action.
 */
class ActionDispatcher extends MainMenuScene
{
    final GameActivity gameActivity;
    
    /**
     * gameActivity receives every menu action and the back press, while activity is the one handed
     * to the MainMenuScene constructor.
     */
    ActionDispatcher(GameActivity gameActivity, GameActivity activity,
            boolean animateTitle)
    {
        super(activity, animateTitle);
        this.gameActivity = gameActivity;
    }
    
    @Override
    protected void onMenuItemSelected(int position)
    {
        switch (position)
        {
            case 0:
                gameActivity.startSinglePlayer();
                break;
            
            case 1:
                gameActivity.showHostJoinDialog();
                break;
            
            case 2:
                gameActivity.connectIfNeeded();
                break;
            
            case 3:
                gameActivity.showStats();
                break;
            
            case 4:
                gameActivity.openOptions();
                break;
            
            case 5:
                gameActivity.showHelp();
                break;
            
            case 6:
                gameActivity.showCredits();
                break;
        }
    }
    
    @Override
    public void onBackPressed()
    {
        // The scene's own E and P run before finish() closes the activity.
        E();
        P();
        gameActivity.finish();
    }
}
