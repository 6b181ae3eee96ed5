/*
 * Loads six sound effects and sets per-sound values on them. release calls f() on each one that is
 * non-null.
 */
package prisara.teen_do_paanch.engine;

import android.util.Log;

import prisara.teen_do_paanch.activities.GameActivity;

import java.io.IOException;

import org.andengine.a.c.a_2;

public class SoundAssets
{
	public static a_2 clickSound;
	public static a_2 errorSound;
	public static a_2 placeSound;
	public static a_2 dealSound;
	public static a_2 drawSound;
	public static a_2 shuffleSound;

	static void release()
	{
		if (clickSound != null)
			clickSound.f();

		if (errorSound != null)
			errorSound.f();

		if (placeSound != null)
			placeSound.f();

		if (drawSound != null)
			drawSound.f();

		if (dealSound != null)
			dealSound.f();

		if (shuffleSound != null)
			shuffleSound.f();
	}
	
	static void load(GameActivity activity)
	{
		org.andengine.a.c.b.a("sfx/");
		
		// A failure on any file skips the remaining loads and leaves those fields null; release
		// tolerates that by checking each field.
		try
		{
			clickSound = org.andengine.a.c.b.a(activity.getSoundEngine(), activity, "click.ogg");
			clickSound.a(0.65f);
			
			errorSound = org.andengine.a.c.b.a(activity.getSoundEngine(), activity, "error.ogg");
			placeSound = org.andengine.a.c.b.a(activity.getSoundEngine(), activity, "place.ogg");
			placeSound.a(0.65f);

			dealSound = org.andengine.a.c.b.a(activity.getSoundEngine(), activity, "deal.ogg");
			dealSound.a(0.6f);
			// Only the deal sound gets both b() and a(true) calls; the shuffle sound gets b()
			// only.
			dealSound.b(1.121f);
			dealSound.a(true);
			
			drawSound = org.andengine.a.c.b.a(activity.getSoundEngine(), activity, "draw.ogg");
			drawSound.a(0.7f);
			
			shuffleSound = org.andengine.a.c.b.a(activity.getSoundEngine(), activity, "shuffle.ogg");
			shuffleSound.a(0.85f);
			shuffleSound.b(0.75f);
		}
		catch (IOException ex)
		{
			// The failure is logged at debug level and not rethrown, so the caller carries on.
			Log.d("3-2-5", ex.getMessage());
		}
	}
}
