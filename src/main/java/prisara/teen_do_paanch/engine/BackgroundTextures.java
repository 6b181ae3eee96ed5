/*
 * Holds the menu and game backgrounds, built by load from two PNG assets at screen size. release
 * only drops the references.
 */
package prisara.teen_do_paanch.engine;

import prisara.teen_do_paanch.activities.GameActivity;

/**
 * Contains background textures for use in the menu scene and the game scene.
 */
public class BackgroundTextures
{
	public static org.andengine.c.c.a.d menuBackground;
	public static org.andengine.c.c.a.d gameBackground;
	
	static void release()
	{
		gameBackground = null;
		menuBackground = null;
	}
	
	static void load(GameActivity activity)
	{
		org.andengine.opengl.c.a.a.a.a menuBgTextureRegion = org.andengine.opengl.c.a.a.a.a.a(activity.getAssets(), "gfx/menu_bg.png");
		org.andengine.opengl.c.a.a.a.a gameBgTextureRegion = org.andengine.opengl.c.a.a.a.a.a(activity.getAssets(), "gfx/game_bg.png");

		// The menu background takes getScaleY() as its factor only when it exceeds 1, and 1
		// otherwise; the game background below passes getScaleX() unchanged.
		menuBackground = new org.andengine.c.c.a.d(activity.getScreenWidth(),
				activity.getScreenHeight(), activity.getTextureManager(),
				menuBgTextureRegion, activity.getScaleY() > 1 ? activity.getScaleY() : 1,
					activity.getVertexBufferObjectManager());
		

		gameBackground = new org.andengine.c.c.a.d(activity.getScreenWidth(),
				activity.getScreenHeight(), activity.getTextureManager(),
				gameBgTextureRegion, activity.getScaleX(), activity.getVertexBufferObjectManager());
	}
}
