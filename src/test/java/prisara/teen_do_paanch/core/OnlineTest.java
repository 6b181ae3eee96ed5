/*
 * Runs three game activities side by side through online matches. They pick the same menu item,
 * are matched into one room and dealt. A loop then plays every trump pick and turn until each
 * device shows its stats dialog, and the test checks trick counts, saved stats and a rematch.
 * Helpers find whose turn it is from a table's touch listener, and the trump leader from a
 * TrumpPicker child. The shared activity field is pointed at the acting player before each tap,
 * click or touch. Other tests cover a player who cancels while connecting and one who quits
 * mid-match.
 */
package prisara.teen_do_paanch.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import prisara.teen_do_paanch.R;
import prisara.teen_do_paanch.activities.GameActivity;
import prisara.teen_do_paanch.activities.GameTest;
import prisara.teen_do_paanch.cards.CardPile;
import prisara.teen_do_paanch.trumpselect.CardSprite;
import prisara.teen_do_paanch.trumpselect.TrumpPicker;

/**
 * Three GameActivity instances, three players of the services stand-in, play online.
 */
public class OnlineTest extends GameTest {

    /**
     * Indexed in start order, which need not be the turn order held in playerIds.
     */
    private final GameActivity[] players = new GameActivity[3];

    private MultiplayerTable table(int player) {
        return (MultiplayerTable) players[player].currentScene;
    }

    /** The three pick the online game on the menu, are matched into one room and dealt. */
    private void matchThree() {
        for (int i = 0; i < 3; i++)
            players[i] = start();
        for (GameActivity player : players)
            ((MainMenuScene) player.currentScene).onMenuItemSelected(2);
        runUntil(this::dealt);
    }

    /**
     * A device counts as dealt once its table exists and its scoreBoard is set; all three must be
     * dealt before this returns true.
     */
    private boolean dealt() {
        for (GameActivity player : players) {
            if (!(player.currentScene instanceof MultiplayerTable)
                    || ((MultiplayerTable) player.currentScene).scoreBoard == null)
                return false;
        }
        return true;
    }

    private static List<Dialog> shown(Class<?> kind) {
        List<Dialog> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (kind.isInstance(dialog) && dialog.isShowing())
                found.add(dialog);
        }
        return found;
    }

    /**
     * The player on turn is the one whose table has a CardDragListener; -1 when no table has one.
     */
    private int onTurn() {
        for (int i = 0; i < 3; i++) {
            if (table(i).getTouchListener() instanceof CardDragListener)
                return i;
        }
        return -1;
    }

    private TrumpPicker picker(MultiplayerTable table) {
        for (org.andengine.c.a_2 child : table.getChildren()) {
            if (child instanceof TrumpPicker)
                return (TrumpPicker) child;
        }
        return null;
    }

    /**
     * Index of the first table holding a TrumpPicker child, or -1.
     */
    private int leader() {
        for (int i = 0; i < 3; i++) {
            if (picker(table(i)) != null)
                return i;
        }
        return -1;
    }

    @Test
    public void threePlayersPlayAMatchOnline() {
        matchThree();
        // the same turn order on every device, the host's, going round
        List<?> order = table(0).playerIds;
        // The expected host is the smallest id in string order; for example, ids p_1, p_2 and p_3
        // would give p_1.
        String host = (String) order.stream().map(String.class::cast).sorted().findFirst().get();
        for (int i = 0; i < 3; i++) {
            assertEquals(host, table(i).hostId);
            assertEquals(order, table(i).playerIds);
            // nextPlayerAfter follows playerIds as a ring, so after index 2 comes index 0.
            assertEquals(order.get((i + 1) % 3), table(0).nextPlayerAfter((String) order.get(i)));
        }
        while (shown(StatsDialog.class).size() < 3) {
            runUntil(() -> onTurn() >= 0 || leader() >= 0 || shown(StatsDialog.class).size() == 3);
            int player = onTurn();
            // A trump pick is handled before a turn: child 1 of the picker is tapped and then
            // confirmed.
            if (leader() >= 0) {
                activity = players[leader()];
                tap(picker(table(leader())).getChildren().get(1));
                click(R.id.positive);
            } else if (player >= 0) {
                activity = players[player];
                MultiplayerTable table = table(player);
                assertTrue(texts(table).contains("Your turn"));
                // The next table round, index (player + 1) % 3, labels the active player's turn
                // with the name Tester.
                assertTrue(texts(table((player + 1) % 3)).contains("Tester's turn"));
                run(500);
                // The loop runs over a copy because a played card leaves the hand. A refused card
                // stays and the turn stays put, so the loop stops once the turn passes.
                for (Object label : new ArrayList<>(table.hands[0].getCards())) {
                    CardSprite card = table.cardSprites.getCard((String) label);
                    touch(MotionEvent.ACTION_DOWN, card.A() + 2, card.B() + card.j() / 2);
                    touch(MotionEvent.ACTION_MOVE, table.cameraWidth / 2, table.cameraHeight / 2);
                    touch(MotionEvent.ACTION_UP, table.cameraWidth / 2, table.cameraHeight / 2);
                    if (onTurn() != player)
                        break;
                    run(500);
                }
            }
        }
        // every device gave every trick to the same player
        Map<String, Integer> tricks = null;
        for (int i = 0; i < 3; i++) {
            Map<String, Integer> seen = new HashMap<>();
            for (CardPile hand : table(i).hands)
                seen.put(hand.getName(), hand.getCount());
            // A match has ten tricks in all, split by hand name across the three piles.
            assertEquals(10, seen.values().stream().mapToInt(Integer::intValue).sum());
            // From the second device on, each device's map must equal the one before it.
            if (tricks != null)
                assertEquals(tricks, seen);
            tricks = seen;
        }
        // Three rows are expected in player 0's database, each with game_type 1.
        Cursor rows = players[0].statsDatabase.rawQuery(
                "SELECT game_type FROM player_stats", null);
        assertEquals(3, rows.getCount());
        while (rows.moveToNext())
            assertEquals(1, rows.getInt(0));
        // Next Match: the first waits for a new room behind the connect dialog until all three ask
        List<Dialog> stats = shown(StatsDialog.class);
        stats.get(0).findViewById(R.id.positive).performClick();
        run(1000);
        // Ties the clicked dialog back to the activity that owns it, so its progress dialog can be
        // checked.
        GameActivity first = ((StatsDialog) stats.get(0)).owner.scene.activity;
        assertTrue(first.progressDialog.isShowing());
        for (Dialog dialog : stats.subList(1, 3))
            dialog.findViewById(R.id.positive).performClick();
        runUntil(this::dealt);
        // Once all three have asked and are dealt again, the first player's progress dialog is
        // gone.
        assertFalse(first.progressDialog.isShowing());
    }

    @Test
    public void aPlayerWhoCancelledLeavesTheRoomOnceItConnects() {
        for (int i = 0; i < 3; i++)
            players[i] = start();
        ((MainMenuScene) players[0].currentScene).onMenuItemSelected(2);
        // Cancelling the progress dialog only marks player 0 as disconnecting. When the other two
        // arrive, it joins the room and then leaves it. Both others then see a DisconnectDialog,
        // while player 0 is back on the menu with the flag cleared.
        runUntil(() -> players[0].googleApiClient.d());
        players[0].progressDialog.cancel();
        run(20);
        assertTrue(players[0].isDisconnecting);
        for (int i = 1; i < 3; i++)
            ((MainMenuScene) players[i].currentScene).onMenuItemSelected(2);
        runUntil(() -> shown(DisconnectDialog.class).size() == 2);
        assertTrue(players[0].currentScene instanceof MainMenuScene);
        assertFalse(players[0].isDisconnecting);
    }

    @Test
    public void aPlayerWhoQuitsLeavesAndTheOthersAreTold() {
        matchThree();
        activity = players[0];
        // Back asks for confirmation, and positive quits the match.
        players[0].onKeyDown(KeyEvent.KEYCODE_BACK, null);
        click(R.id.positive);
        run(100);
        assertTrue(players[0].currentScene instanceof MainMenuScene);
        List<Dialog> told = shown(DisconnectDialog.class);
        assertEquals(2, told.size());
        for (Dialog dialog : told) {
            // The message is the first child of the dialog's content view.
            assertEquals("Tester got disconnected from the game!", ((android.widget.TextView)
                    ((android.view.ViewGroup) dialog.findViewById(R.id.content)).getChildAt(0))
                    .getText().toString());
            dialog.findViewById(R.id.positive).performClick();
        }
        run(100);
        assertTrue(players[1].currentScene instanceof MainMenuScene);
        assertTrue(players[2].currentScene instanceof MainMenuScene);
        // the two who exit have left the room: what they send there no longer arrives
        List<Integer> sent = new ArrayList<>();
        for (Dialog dialog : told) {
            MultiplayerTable left = ((DisconnectDialog) dialog).table;
            // Each of the two sends a private message of type 0 with an empty body and records the
            // status its callback gets.
            left.messenger.sendPrivateMessage((byte) 0, "", left.localId,
                    (status, token, to) -> sent.add(status));
        }
        run(100);
        assertEquals(2, sent.size());
        assertFalse(sent.contains(0));
    }
}
