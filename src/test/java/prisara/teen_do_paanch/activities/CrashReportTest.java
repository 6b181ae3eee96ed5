/*
 * Checks GameActivity's crash path. A crash on one start saves its trace in the preferences and
 * still reaches the handler installed before it. The next start offers a bug report, and both of
 * its buttons clear the saved trace; accepting also opens a mail chooser holding the trace and
 * shows a toast.
 */
package prisara.teen_do_paanch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import prisara.teen_do_paanch.R;

public class CrashReportTest extends GameTest {

    /**
     * Captured when the test is built, so that each start()'s wrapping of the default handler is
     * undone after every test.
     */
    private final Thread.UncaughtExceptionHandler earlier = Thread.getDefaultUncaughtExceptionHandler();
    private Throwable passedOn;

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(earlier);
    }

    /** A start that crashes: its trace is saved and the crash passed on. */
    private void crash() {
        // Set before start(), so the CrashReporter installed by onCreate wraps this lambda, and
        // passedOn shows that the crash is forwarded.
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> passedOn = ex);
        start();
        RuntimeException boom = new RuntimeException("boom");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), boom);
        assertSame(boom, passedOn);
        assertTrue(activity.preferences.getString("error_trace", "").contains("boom"));
    }

    @Test
    public void theNextStartOffersToMailTheTraceAndClearsIt() {
        crash();
        // A second launch finds the saved trace, so the bug report is the latest dialog.
        start();
        assertTrue(dialogText().contains("bug report"));
        click(R.id.positive);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("java.lang.RuntimeException: boom"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please edit email's body"));
        assertNull(activity.preferences.getString("error_trace", null));
    }

    @Test
    public void declinedTheTraceIsClearedToo() {
        crash();
        start();
        click(R.id.negative);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(activity.preferences.getString("error_trace", null));
    }
}
