/*
 * Drives the launched game activity through its start-up paths. The splash scene gives way to the
 * main menu once loading ends, and menu items act on release. Back on the menu finishes the
 * activity, and a resource load that is cancelled, reset and started again reports completion a
 * single time. Every test relies on helpers inherited from GameTest to launch the activity and
 * step time.
 */
package prisara.teen_do_paanch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import prisara.teen_do_paanch.core.MainMenuScene;
import prisara.teen_do_paanch.engine.ResourceLoader;

public class StartTest extends GameTest {

    @Test
    public void splashAndLoadingLeadToTheMainMenu() {
        // The name is saved before launch, so it is already in place when the activity starts.
        saveName("Tester");
        launch();
        assertTrue(activity.currentScene instanceof SplashCallback);
        // One second in, the splash must still be current; runUntil then waits for the menu with
        // no fixed time.
        run(1000);
        // the menu has not come in yet, and takes no touches while it fades in
        assertTrue(activity.currentScene instanceof SplashCallback);
        runUntil(() -> activity.currentScene instanceof MainMenuScene);
        assertNull(activity.currentScene.getTouchListener());
        toMenu(activity);

        List<String> menu = texts(activity.currentScene);
        // The first text is the title, so only the items are printed; the assertion below still
        // checks all six texts in order.
        System.out.println("Main menu: " + String.join(" | ", menu.subList(1, menu.size())));
        assertEquals(Arrays.asList("Teen Do Paanch", "Single Player", "Stats", "Options", "Help",
                "Credits"), menu);

        // an item acts on release, not on touch
        org.andengine.c.f.b_2 help = find(activity.currentScene, "Help");
        // Press and release use the same point, so the release lands on the item that took the
        // press; between them the scene must stay the menu.
        touch(MotionEvent.ACTION_DOWN, help.A() + 5, help.B() + 5);
        run(20);
        assertTrue(activity.currentScene instanceof MainMenuScene);
        touch(MotionEvent.ACTION_UP, help.A() + 5, help.B() + 5);
        // Only the release moves the activity off the menu, here to a WaitCallback scene.
        assertTrue(activity.currentScene instanceof WaitCallback);
    }

    @Test
    public void backOnTheMainMenuLeaves() {
        start();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLoadCancelledResetAndStartedAgainCallsBackOnce() throws InterruptedException {
        start();
        AtomicInteger loaded = new AtomicInteger();
        // The first load thread is kept so it can be joined after cancel and reset. The callback
        // is set only after reset, so it must come once, from the second load. Joining both
        // threads before the check makes the count final.
        ResourceLoader.startLoading(activity);
        Thread cancelled = ResourceLoader.loadThread;
        ResourceLoader.cancelLoading();
        ResourceLoader.reset();
        ResourceLoader.setOnLoaded(loaded::incrementAndGet);
        ResourceLoader.startLoading(activity);
        Thread again = ResourceLoader.loadThread;
        cancelled.join();
        again.join();
        assertEquals(1, loaded.get());
    }
}
