/*
 * Builds a scrolling text scene from textFile whose back press goes straight to the main menu,
 * without running the parent scene's back handling.
 */
package prisara.teen_do_paanch.activities;

import prisara.teen_do_paanch.core.ScrollingTextScene;

class WaitCallback extends ScrollingTextScene
{
    final GameActivity gameActivity;
    
    WaitCallback(GameActivity gameActivity, GameActivity activity,
            String textFile)
    {
        super(activity, textFile);
        this.gameActivity = gameActivity;
    }
    
    @Override
    public void onBackPressed()
    {
        // Back from the help returns to the main menu.
        gameActivity.showMainMenu(false);
    }
}
