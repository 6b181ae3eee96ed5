/*
 * Stores the stack trace of any uncaught exception in preferences under "error_trace", overwriting
 * the previous one. It then hands the exception on to the handler it replaced.
 */
package prisara.teen_do_paanch.engine;

import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class CrashReporter implements Thread.UncaughtExceptionHandler
{
	private SharedPreferences preferences;
	private Thread.UncaughtExceptionHandler previousHandler;
	
	public CrashReporter(SharedPreferences preferences, Thread.UncaughtExceptionHandler previousHandler)
	{
		this.preferences = preferences;
		this.previousHandler = previousHandler;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable)
	{
		ByteArrayOutputStream array = new ByteArrayOutputStream();
		// The trace is printed into an in-memory buffer so it can be saved as a single string.
		throwable.printStackTrace(new PrintStream(array));

		String trace = new String(array.toByteArray());
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("error_trace", trace);
		editor.apply();
		
		// Forwarding after saving keeps the earlier handler's behaviour; previousHandler must be
		// non-null or this line throws.
		previousHandler.uncaughtException(thread, throwable);
	}
}
