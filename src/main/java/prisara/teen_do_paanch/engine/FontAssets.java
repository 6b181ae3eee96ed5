/*
 * Creates the menu font from fonts/menu.ttf and the default font from the system typeface, calling
 * d() on each. release calls e() on whichever fonts are non-null.
 */
package prisara.teen_do_paanch.engine;

import prisara.teen_do_paanch.activities.GameActivity;

import org.andengine.opengl.a.a_2;

/**
 * This class provides access to the default and menu fonts.
 */
public class FontAssets
{
	public static a_2 menuFont;
	public static a_2 defaultFont;
	
	static void release()
	{
		if (menuFont != null)
			menuFont.e();
		
		if (defaultFont != null)
			defaultFont.e();
	}
	
	static void load(GameActivity activity)
	{
		menuFont = AssetLoader.createFont(activity, "fonts/menu.ttf");
		defaultFont = AssetLoader.createFont(activity, null);
		
		menuFont.d();
		defaultFont.d();
	}
}
