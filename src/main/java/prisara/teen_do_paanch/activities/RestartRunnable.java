/*
 * Prompts for the player's name and then shows the splash, in that order, on whichever thread runs
 * it.
 */
package prisara.teen_do_paanch.activities;

class RestartRunnable implements Runnable
{
    final GameActivity activity;
    
    RestartRunnable(GameActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void run()
    {
        activity.promptForPlayerName();
        activity.showSplash();
    }
}
