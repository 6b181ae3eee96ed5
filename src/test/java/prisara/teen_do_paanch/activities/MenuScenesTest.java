/*
 * Drives the menu scenes as a player would. It covers the name prompt on a first start, the
 * prefilled Options dialog, the Help text's bounded drag scrolling, and the Credits text that
 * scrolls by itself, pauses under a finger and restarts from the bottom. The Help and Credits
 * tests end with back, which must return to the main menu.
 */
package prisara.teen_do_paanch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import prisara.teen_do_paanch.R;
import prisara.teen_do_paanch.android.dialogs.PlayerNameDialog;
import prisara.teen_do_paanch.core.MainMenuScene;

public class MenuScenesTest extends GameTest {

    private static EditText nameInput() {
        // The name field is the second child of the dialog content.
        return (EditText) ((ViewGroup) dialog().findViewById(R.id.content)).getChildAt(1);
    }

    @Test
    public void theFirstStartAsksForANameUntilOneIsGiven() {
        // Launches without saveName, so no p_name exists and the prompt opens.
        toMenu(launch());
        assertTrue(dialog() instanceof PlayerNameDialog);
        assertFalse(shadowOf(dialog()).isCancelable());
        // A name of blanks only is refused: a toast appears and the dialog stays up.
        nameInput().setText("   ");
        click(R.id.positive);
        assertEquals("You must enter your name to continue!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());
        nameInput().setText("Alice");
        click(R.id.positive);
        assertFalse(dialog().isShowing());
        assertEquals("Alice", PreferenceManager.getDefaultSharedPreferences(activity)
                .getString("p_name", null));

        // A second launch finds the saved name and shows no prompt. Options then opens a
        // cancelable dialog prefilled with that name.
        toMenu(launch());
        assertFalse(dialog().isShowing());
        tap(find(activity.currentScene, "Options"));
        assertEquals("Alice", nameInput().getText().toString());
        assertTrue(shadowOf(dialog()).isCancelable());
    }

    private void drag(float fromY, float toY) {
        touch(MotionEvent.ACTION_DOWN, 100, fromY);
        touch(MotionEvent.ACTION_MOVE, 100, toY);
        touch(MotionEvent.ACTION_UP, 100, toY);
    }

    @Test
    public void helpShowsItsTextAndScrollsWithinItsBounds() {
        start();
        tap(find(activity.currentScene, "Help"));
        org.andengine.c.a_2 text = activity.currentScene.getChildren().get(0);
        assertTrue(texts(text).contains("How to play"));
        // Dragging up 100 px moves the text to -100.
        drag(300, 200);
        assertEquals(-100, text.B(), 0.01);
        // not below its top, nor past its end
        drag(200, 400);
        // The drag down by 200 would give +100 and the drag up by 2400 would pass the end. The
        // text stays at -100 both times.
        assertEquals(-100, text.B(), 0.01);
        drag(400, -2000);
        assertEquals(-100, text.B(), 0.01);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(activity.currentScene instanceof MainMenuScene);
    }

    @Test
    public void creditsScrollUpPauseOnTouchAndStartAgainFromTheBottom() {
        start();
        tap(find(activity.currentScene, "Credits"));
        org.andengine.c.a_2 text = activity.currentScene.getChildren().get(0);
        float bottom = activity.getScreenHeight();
        assertTrue(texts(text).contains("Teen Do Paanch"));
        // After 2 s of ticks the text has risen above the screen bottom, where it starts.
        run(2000);
        float y = text.B();
        assertTrue(y < bottom);
        // A held touch pauses the scroll, a move drags the text by the same 50 px, and letting go
        // lets it scroll on.
        touch(MotionEvent.ACTION_DOWN, 100, 300);
        run(1000);
        assertEquals(y, text.B(), 0.01);
        touch(MotionEvent.ACTION_MOVE, 100, 250);
        assertEquals(y - 50, text.B(), 0.01);
        touch(MotionEvent.ACTION_UP, 100, 250);
        run(1000);
        assertTrue(text.B() < y - 50);
        // it runs until the text has left the top, then starts again from the bottom
        float lowest = text.B();
        // Steps until B() rises, which marks the jump back to the bottom. 200 steps of 100 ms cap
        // the wait at 20 s of game time.
        for (int i = 0; i < 200 && text.B() <= lowest; i++) {
            lowest = text.B();
            run(100);
        }
        assertTrue(lowest < 0);
        assertTrue(text.B() > y);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(activity.currentScene instanceof MainMenuScene);
    }
}
