/*
 * Places the splash image, a four-frame loading animation and a loading caption on one 600 by 256
 * texture, then calls a() and f() on that texture. release calls g() on it if it exists.
 */
package prisara.teen_do_paanch.engine;

import android.util.Log;

import prisara.teen_do_paanch.activities.GameActivity;

public class SplashScreenAssets
{
	public static org.andengine.opengl.c.c.c splashSprite;
	public static org.andengine.opengl.c.c.c loadingAnim;
	public static org.andengine.opengl.c.c.b loadingText;
	private static org.andengine.opengl.c.a.a.c texture;

	public static void release()
	{
		if (texture != null)
			texture.g();
	}

	public static void load(GameActivity activity)
	{
		texture = AssetLoader.createTexture(activity.getTextureManager(), 600, 256);

		// Tiled regions are split into columns by rows. Before scaling, the splash gives three 200
		// by 200 frames and the animation four 50 by 50 frames.
		splashSprite = AssetLoader.loadTiledRegion(texture, "splash", 600, 200, 3, 1);
		loadingAnim = AssetLoader.loadTiledRegion(texture, "loading_anim", 200, 50, 4, 1);
		loadingText = AssetLoader.loadTextureRegion(texture, "loading_text", 125, 30);

		try
		{
			texture.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
		}
		catch (org.andengine.opengl.c.a.b.a.f e)
		{
			Log.e("3-2-5", e.getMessage());
		}

		texture.f();
	}
}
