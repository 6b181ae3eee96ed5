package prisara.teen_do_paanch.engine;

import prisara.teen_do_paanch.activities.GameActivity;

public class ResourceLoader
{
	public static Thread loadThread;
	
	static org.andengine.opengl.c.a.a.c texture;
	static boolean idle = true;
	static Runnable onLoaded = null;
	/**
	 * Volatile because the loader thread polls this flag while other threads set it.
	 */
	static volatile boolean cancelled = false;
	
	/**
	 * The loader thread stops at its next check and does not call onLoaded.
	 */
	public static void cancelLoading()
	{
		cancelled = true;
		
		idle = true;
	}
	
	public static void startLoading(GameActivity activity)
	{
		idle = false;
		
		ResourceLoadTask loadTask = new ResourceLoadTask(activity);
		loadThread = new Thread(loadTask);
		loadThread.start();
	}
	
	public static void setOnLoaded(Runnable onLoaded)
	{
		ResourceLoader.onLoaded = onLoaded;
	}
	
	/**
	 * Clears the cancel flag, so loading can be started again after a cancel.
	 */
	public static void reset()
	{
		// A cancelled loader thread stops at its next check: it is waited for, so that it neither
		// sees the flag cleared nor uses what is released below. It may clear loadThread as it ends.
		Thread running = loadThread;
		if (running != null)
			try
			{
				running.join();
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		idle = true;
		cancelled = false;
		ResourceLoader.onLoaded = null;
		
		// Releases the card texture, which is then rebuilt by the next load.
		if (texture != null)
			texture.g();
		
		CardTextures.clearCards();
		BackgroundTextures.release();
		FontAssets.release();
		SoundAssets.release();
	}
	
	public static boolean isLoading()
	{
		return !idle;
	}
}
