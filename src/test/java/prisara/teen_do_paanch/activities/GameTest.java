package prisara.teen_do_paanch.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import prisara.teen_do_paanch.R;
import prisara.teen_do_paanch.core.MainMenuScene;

/**
 * Starts GameActivity in Robolectric and drives it as a player would: touches on its view, dialog
 * buttons, the back key and the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    protected GameActivity activity;

    /** Starts the game with a saved player name and runs it to the main menu. */
    protected GameActivity start() {
        saveName("Tester");
        return toMenu(launch());
    }

    protected static void saveName(String name) {
        // commit writes synchronously, so the name is stored before the activity reads it at
        // launch.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("p_name", name).commit();
    }

    protected GameActivity launch() {
        // setup() runs the activity through create, start and resume.
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        return activity;
    }

    /** Runs until the main menu takes touches. */
    protected static GameActivity toMenu(GameActivity game) {
        // A menu is current before it takes touches; a tap any earlier would be lost.
        runUntil(() -> game.currentScene instanceof MainMenuScene
                && game.currentScene.getTouchListener() != null);
        return game;
    }

    /** Advances the game clock; the scene is ticked about every 16 ms. */
    protected static void run(long millis) {
        // The looper only advances when told to: this moves its clock on and runs everything due
        // by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the looper until done, giving background threads real time too. */
    protected static void runUntil(BooleanSupplier done) {
        // A real-time cap of 60 s, after which the test fails with "timed out".
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            run(50);
            try {
                // Resource loading runs on other threads, which need real time, not looper time.
                Thread.sleep(1);
            } catch (InterruptedException ex) {
                throw new AssertionError(ex);
            }
        }
    }

    protected void touch(int action, float x, float y) {
        // The engine's view is the first child of the content view.
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Down and event times of 0 and no modifier keys.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Touches the middle of the entity and lets go. */
    protected void tap(org.andengine.c.a_2 entity) {
        float x = entity.A() + entity.i() / 2, y = entity.B() + entity.j() / 2;
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        // 20 ms of looper time lets the scene handle the touch.
        run(20);
    }

    /** The texts of the entity and all below it, in tree order. */
    protected static List<String> texts(org.andengine.c.a_2 entity) {
        List<String> found = new ArrayList<>();
        // Depth first, each entity before its children.
        if (entity instanceof org.andengine.c.f.b_2)
            found.add(((org.andengine.c.f.b_2) entity).getText());
        for (org.andengine.c.a_2 child : entity.getChildren())
            found.addAll(texts(child));
        return found;
    }

    /** The text of the entity showing this text. */
    protected static org.andengine.c.f.b_2 find(org.andengine.c.a_2 entity, String text) {
        if (entity instanceof org.andengine.c.f.b_2
                && ((org.andengine.c.f.b_2) entity).getText().equals(text))
            return (org.andengine.c.f.b_2) entity;
        for (org.andengine.c.a_2 child : entity.getChildren()) {
            // The first match in tree order wins.
            org.andengine.c.f.b_2 found = find(child, text);
            if (found != null)
                return found;
        }
        return null;
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the latest dialog's content. */
    protected static String dialogText() {
        StringBuilder text = new StringBuilder();
        ViewGroup content = dialog().findViewById(R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            // EditText extends TextView, so an input's current text is included too.
            if (content.getChildAt(i) instanceof TextView)
                text.append(((TextView) content.getChildAt(i)).getText()).append('\n');
        }
        return text.toString();
    }

    /** Clicks R.id.positive or R.id.negative on the latest dialog. */
    protected static void click(int button) {
        // The latest dialog must have this button, or findViewById gives null and the click
        // throws.
        dialog().findViewById(button).performClick();
        run(20);
    }
}
