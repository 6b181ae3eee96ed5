/*
 * Loads game resources on a background thread in a fixed order: the shared 400 by 400 texture and
 * its cards, then backgrounds, fonts and sounds, then a() and f() on the texture.
 * ResourceLoader.cancelled is checked between steps, so a cancelled load stops at the next check.
 * Only a run that is not cancelled reaches onLoaded and clears loadThread.
 */
package prisara.teen_do_paanch.engine;

import android.util.Log;

import prisara.teen_do_paanch.activities.GameActivity;

final class ResourceLoadTask implements Runnable
{
	final GameActivity activity;
	
	ResourceLoadTask(GameActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		ResourceLoader.texture = AssetLoader.createTexture(activity.getTextureManager(), 400, 400);
		
		// Cards must follow the texture creation above, since each card region is placed on that
		// texture.
		CardTextures.loadCards(ResourceLoader.texture);
		
		if (ResourceLoader.cancelled) return;
		
		BackgroundTextures.load(activity);
		
		if (ResourceLoader.cancelled) return;
		
		FontAssets.load(activity);
		
		if (ResourceLoader.cancelled) return;
		
		SoundAssets.load(activity);
		
		if (ResourceLoader.cancelled) return;
		
		try
		{
			ResourceLoader.texture.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 0));
		}
		catch (org.andengine.opengl.c.a.b.a.f e)
		{
			Log.e("3-2-5", e.getMessage());
		}

		if (ResourceLoader.cancelled) return;

		ResourceLoader.texture.f();

		// idle is set before the last cancel check, so a load cancelled at this point still
		// reports idle but skips onLoaded.
		ResourceLoader.idle = true;

		if (ResourceLoader.cancelled) return;

		if (ResourceLoader.onLoaded != null)
			ResourceLoader.onLoaded.run();

		ResourceLoader.loadThread = null;
	}
}
