package prisara.teen_do_paanch.activities;

import prisara.teen_do_paanch.core.SinglePlayerTable;

class SignInCallback extends SinglePlayerTable
{
    final GameActivity gameActivity;
    
    /**
     * The gameActivity instance receives the callback, while the super activity is the one the table
     * is built with.
     */
    SignInCallback(GameActivity gameActivity, GameActivity activity)
    {
        super(activity);
        this.gameActivity = gameActivity;
    }
    
    @Override
    public void leaveTable()
    {
        gameActivity.showMainMenu(false);
    }
}
