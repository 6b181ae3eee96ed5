package prisara.teen_do_paanch.activities;

import prisara.teen_do_paanch.core.CardResultLoader;
import prisara.teen_do_paanch.engine.BackgroundTextures;
import prisara.teen_do_paanch.engine.FontAssets;

/**
 * The splash scene: once the resources are loaded, the main menu comes in with its title
 * animation. Back during the splash leaves.
 */
class SplashCallback extends CardResultLoader
{
    SplashCallback(GameActivity activity)
    {
        super(activity);
    }
    
    @Override
    public void onLoadComplete()
    {
        // Copied onto the activity before showMainMenu, so they are set by the time the menu is
        // built.
        activity.defaultFont = FontAssets.defaultFont;
        activity.menuFont = FontAssets.menuFont;
        activity.menuBackground = BackgroundTextures.menuBackground;
        activity.showMainMenu(true);
    }
    
    @Override
    public void onBackPressed()
    {
        // Nothing lies behind the splash, so back ends the activity.
        activity.finish();
    }
}
