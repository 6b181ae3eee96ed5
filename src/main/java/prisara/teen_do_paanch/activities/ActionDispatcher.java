package prisara.teen_do_paanch.activities;

import prisara.teen_do_paanch.core.MainMenuScene;

/**
 * Main menu scene whose item positions map to activity actions; activity3 is the target for every
 * action.
 */
class ActionDispatcher extends MainMenuScene
{
    final GameActivity activity3;
    
    ActionDispatcher(GameActivity activity3, GameActivity activity,
            boolean isHost)
    {
        super(activity, isHost);
        this.activity3 = activity3;
    }
    
    @Override
    protected void onMenuItemSelected(int position)
    {
        // Positions must match the menu item order, and unknown positions are ignored.
        switch (position)
        {
            case 0:
                activity3.showMainMenu();
                break;
            
            case 1:
                activity3.showHostJoinDialog();
                break;
            
            case 2:
                activity3.connectIfNeeded();
                break;
            
            case 3:
                activity3.showLobby();
                break;
            
            case 4:
                activity3.openOptions();
                break;
            
            case 5:
                activity3.showHelp();
                break;
            
            case 6:
                activity3.showResults();
                break;
        }
    }
    
    @Override
    public void layoutScene()
    {
        // The scene is detached and disposed before finish(), so its resources are released while
        // the activity still exists.
        E();
        P();
        activity3.finish();
    }
}
