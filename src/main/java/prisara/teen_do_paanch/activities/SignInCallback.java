package prisara.teen_do_paanch.activities;

import prisara.teen_do_paanch.core.SinglePlayerTable;

class SignInCallback extends SinglePlayerTable
{
    final GameActivity activity4;
    
    /**
     * The activity4 instance receives the callback, while the super activity is the one the table
     * is built with.
     */
    SignInCallback(GameActivity activity4, GameActivity activity)
    {
        super(activity);
        this.activity4 = activity4;
    }
    
    @Override
    public void playNextTurn()
    {
        activity4.startGameScene(false);
    }
}
