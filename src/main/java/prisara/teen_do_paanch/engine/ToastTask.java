/*
 * Shows a toast with the stored message and duration. GameUtils.showToast posts it through
 * runOnUiThread, so the toast is made on the UI thread.
 */
package prisara.teen_do_paanch.engine;

import android.app.Activity;
import android.widget.Toast;

final class ToastTask implements Runnable
{
	final Activity activity;
	final String message;
	final int duration;

	ToastTask(Activity activity, String message, int duration)
	{
		this.activity = activity;
		this.message = message;
		this.duration = duration;
	}

	@Override
	public void run()
	{
		Toast.makeText(activity, message, duration).show();
	}
}
