package prisara.teen_do_paanch.engine;

import org.andengine.a.c.a_2;

/**
 * Forwards to the given sound only while enabled.
 */
public class VisibilityToggle
{
	/**
	 * Despite its name, this only gates calls to d() on the sound passed in.
	 */
	private boolean enabled;
	
	public VisibilityToggle(boolean enable)
	{
		this.enabled = enable;
	}
	
	public void play(a_2 sound)
	{
		if (this.enabled)
			sound.d();
	}
	
	public void setEnabled(boolean enable)
	{
		this.enabled = enable;
	}
}
