package prisara.teen_do_paanch.engine;

import org.andengine.a.c.a_2;

/**
 * Forwards to the given sound only while enabled.
 */
public class VisibilityToggle
{
	/**
	 * Despite its name, this only gates calls to d() on the component passed in.
	 */
	private boolean enabled;
	
	public VisibilityToggle(boolean enable)
	{
		this.enabled = enable;
	}
	
	public void applyTo(a_2 component)
	{
		if (this.enabled)
			component.d();
	}
	
	public void setEnabled(boolean enable)
	{
		this.enabled = enable;
	}
}
