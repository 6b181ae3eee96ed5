/*
 * Plays the single-player table against two bots. It covers whole matches up to the stats dialog
 * and the saved row, leaving by back or from the stats dialog, trump selection and the deal. It
 * also covers touch handling, trick resolution, legal plays and the bots' card choices. Random
 * picks are steered by replacing the static random field of GameUtils through reflection.
 * firstChoices makes every nextInt return 0, and the @After method writes null back. Tests that
 * build hands or set trumps by hand call freezeTable first.
 */
package prisara.teen_do_paanch.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import prisara.teen_do_paanch.R;
import prisara.teen_do_paanch.activities.GameTest;
import prisara.teen_do_paanch.cards.CardPile;
import prisara.teen_do_paanch.cards.Suit;
import prisara.teen_do_paanch.engine.GameUtils;
import prisara.teen_do_paanch.trumpselect.CardSprite;
import prisara.teen_do_paanch.trumpselect.TrumpPicker;

public class SinglePlayerTest extends GameTest {

    /**
     * The scene opened by the last fromMenu call; hands[0] is the player's hand throughout.
     */
    private GameScene table;

    /** "Single Player" on the main menu: the table, its deal under way. */
    private void openTable() {
        start();
        fromMenu();
    }

    /**
     * The tap switches scenes at once, so the cast on the next line finds the new table.
     */
    private void fromMenu() {
        tap(find(activity.currentScene, "Single Player"));
        table = (GameScene) activity.currentScene;
    }

    @After
    public void randomAgain() throws Exception {
        // Writes null back after every test so forced choices never leak into the next one.
        randomWith(null);
    }

    /** The deal and the trump stopped: only what a test does happens on the table. */
    private void freezeTable() {
        table.H();
        for (Object card : table.cardSprites.values())
            ((CardSprite) card).H();
    }

    /** Makes every random pick the first choice: the player leads, a bot picks Clubs. */
    private static void firstChoices() throws Exception {
        // Only nextInt(int) is overridden, and it always returns 0. Under this, the player leads
        // with targets 5, 3 and 2, as theLeaderPicksTrumpAfterConfirming checks.
        randomWith(new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        });
    }

    private static void randomWith(Random choices) throws Exception {
        // The field is static, so set receives null as its instance.
        Field random = GameUtils.class.getDeclaredField("random");
        random.setAccessible(true);
        random.set(null, choices);
    }

    private boolean playersTurn() {
        return table.getTouchListener() instanceof CardDragListener;
    }

    /** Drags the card from where it lies to the point and lets go there. */
    private void drag(String label, float x, float y) {
        CardSprite card = table.cardSprites.getCard(label);
        // The press point comes from the card sprite's own accessors so that it lands on that
        // card; move and release then go to the target point.
        touch(MotionEvent.ACTION_DOWN, card.A() + 2, card.B() + card.j() / 2);
        touch(MotionEvent.ACTION_MOVE, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private void dragToTable(String label) {
        // The middle of the camera counts as the table, while a point near the bottom edge does
        // not (see aCardMustFollowTheLedSuitAndLandOnTheTable).
        drag(label, table.cameraWidth / 2, table.cameraHeight / 2);
    }

    private TrumpPicker picker() {
        for (org.andengine.c.a_2 child : table.getChildren()) {
            if (child instanceof TrumpPicker)
                return (TrumpPicker) child;
        }
        return null;
    }

    @Test
    public void aWholeMatchPlaysToTheStatsDialogAndIsSaved() {
        openTable();
        while (!(dialog() instanceof StatsDialog)) {
            // Waits for a trump pick, the player's turn or the final dialog, whichever comes
            // first.
            runUntil(() -> playersTurn() || picker() != null || dialog() instanceof StatsDialog);
            if (picker() != null) {
                tap(picker().getChildren().get(1));
                click(R.id.positive);
            } else if (playersTurn()) {
                run(500);
                // any legal card: a refused one goes back to the hand
                List<String> hand = new ArrayList<>(table.hands[0].getCards());
                // The loop runs over a copy because a played card leaves hands[0]; it stops as
                // soon as the turn passes.
                for (String label : hand) {
                    dragToTable(label);
                    if (!playersTurn())
                        break;
                    run(500);
                }
            }
        }
        // The base count is the hand's target and the count is the tricks it made; the three
        // counts add up to the ten tricks of a match.
        int target = table.hands[0].getBaseCount(), made = table.hands[0].getCount();
        assertEquals(10, made + table.hands[1].getCount() + table.hands[2].getCount());
        String stats = dialogText();
        assertTrue(stats, stats.contains("Joey's Tricks : " + table.hands[1].getCount() + "/"
                + table.hands[1].getBaseCount()));
        assertTrue(stats, stats.contains("Target Tricks : " + target + "\nTricks Made : " + made));
        assertTrue(stats, stats.contains(made >= target ? "Congrats! You win!" : "You lose!"));
        // Exactly one row is saved, holding 0, the target and the tricks made, in that column
        // order.
        Cursor row = activity.statsDatabase.rawQuery("SELECT * FROM player_stats", null);
        assertEquals(1, row.getCount());
        row.moveToFirst();
        assertEquals(Arrays.asList(0, target, made),
                Arrays.asList(row.getInt(0), row.getInt(1), row.getInt(2)));

        // Positive starts a fresh SinglePlayerTable, which is a different scene object from the
        // one just finished.
        click(R.id.positive);
        assertTrue(activity.currentScene instanceof SinglePlayerTable);
        assertNotSame(table, activity.currentScene);
    }

    @Test
    public void afterAMatchMainMenuOrCancelGoesBack() {
        openTable();
        // The stats dialog is shown directly, without playing a match. Negative, and on the second
        // table cancel after a short run, both lead back to the menu.
        table.showMatchStats();
        click(R.id.negative);
        assertTrue(activity.currentScene instanceof MainMenuScene);

        fromMenu();
        table.showMatchStats();
        dialog().cancel();
        run(20);
        assertTrue(activity.currentScene instanceof MainMenuScene);
    }

    @Test
    public void backAsksAndQuitSavesThePartialResult() {
        openTable();
        run(500);
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        run(20);
        assertTrue(dialogText().startsWith("Stats of this match will be added"));
        // Negative keeps the very same table; the second back followed by positive quits and
        // saves.
        click(R.id.negative);
        assertSame(table, activity.currentScene);

        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        run(20);
        click(R.id.positive);
        assertTrue(activity.currentScene instanceof MainMenuScene);
        Cursor row = activity.statsDatabase.rawQuery("SELECT * FROM player_stats", null);
        row.moveToFirst();
        // No trick was played, so the tricks made are 0 while the target is already set.
        assertEquals(Arrays.asList(0, table.hands[0].getBaseCount(), 0),
                Arrays.asList(row.getInt(0), row.getInt(1), row.getInt(2)));
    }

    @Test
    public void theLeaderPicksTrumpAfterConfirming() throws Exception {
        // The forced choices are set before openTable so that the deal itself uses them.
        firstChoices();
        openTable();
        assertEquals("1", table.leader);
        assertEquals(5, table.hands[0].getBaseCount());
        assertEquals(3, table.hands[1].getBaseCount());
        assertEquals(2, table.hands[2].getBaseCount());
        runUntil(() -> picker() != null);
        // Tapping a picker child only asks, here about Spades. Negative keeps the picker and
        // leaves no trump set.
        tap(picker().getChildren().get(3));
        assertEquals("Set Spades as Trump suit?\n", dialogText());
        click(R.id.negative);
        assertNotNull(picker());
        assertNull(table.trumpSuit);

        tap(picker().getChildren().get(3));
        click(R.id.positive);
        run(100);
        assertNull(picker());
        assertEquals(Suit.Spades, table.trumpSuit);
        assertTrue(texts(table).contains("Trump Suit : "));
        // Once the trump is set the hand is sorted again, so a copy sorted with CardComparator
        // must match the hand's current order.
        List<Object> sorted = new ArrayList<>(table.hands[0].getCards());
        sorted.sort(new CardComparator(table));
        assertEquals(sorted, table.hands[0].getCards());
        runUntil(this::playersTurn);
    }

    @Test
    public void aBotLeaderPicksTrumpAndTellsIt() throws Exception {
        openTable();
        // Here the forced choices come after the deal, so only the bot's trump pick is steered, to
        // Clubs.
        firstChoices();
        freezeTable();
        // With leader "2", calling onDealFinished again hands the pick to a bot, which sets the
        // suit and shows a toast.
        table.leader = "2";
        table.onDealFinished();
        assertEquals(Suit.Clubs, table.trumpSuit);
        assertEquals("Trump Suit - Clubs", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(table).contains("Trump Suit : "));
    }

    @Test
    public void theDealGivesTenCardsEachAndHidesTheLeadersLaterCards() {
        openTable();
        freezeTable();
        // All 30 labels in one set show that no card went to two hands.
        HashSet<Object> dealt = new HashSet<>();
        for (CardPile hand : table.hands) {
            assertEquals(10, hand.getCards().size());
            dealt.addAll(hand.getCards());
        }
        assertEquals(30, dealt.size());
        // Only when the player leads ("1") are cards 5 to 9 of hands[0] saved face down. For
        // example, i = 7 expects true with leader "1" and false with leader "2". hands[1] is face
        // down in both cases.
        for (String leader : new String[]{"1", "2"}) {
            table.leader = leader;
            table.startDealAnimation();
            List<?> own = table.hands[0].getCards();
            for (int i = 0; i < 10; i++) {
                // the saved face-down flag: own cards show, but for the leader's last five
                assertEquals(i >= 5 && leader.equals("1"),
                        table.cardSprites.getCard((String) own.get(i)).isSavedFaceDown());
                assertTrue(table.cardSprites.getCard((String) table.hands[1].getCards().get(i))
                        .isSavedFaceDown());
            }
        }
    }

    @Test
    public void aTapAfterASecondAndAHalfPutsEveryCardInPlace() {
        openTable();
        // After 1600, past a second and a half, a tap anywhere skips the deal. Every sprite then
        // matches its saved position and rotation, and the table goes idle.
        run(1600);
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        for (Object card : table.cardSprites.values()) {
            CardSprite sprite = (CardSprite) card;
            assertEquals(sprite.getSavedX(), sprite.A(), 0.01);
            assertEquals(sprite.getSavedY(), sprite.B(), 0.01);
            assertEquals(sprite.getSavedRotation(), sprite.C(), 0.01);
        }
        assertTrue(table.getTouchListener() instanceof IdleTouchListener);
    }

    @Test
    public void theHandSortsBySuitThenRank() {
        openTable();
        freezeTable();
        // The expected order groups clubs, hearts, spades and then diamonds, each low to high.
        // Within a suit, 10 sits between 9 and J and the ace comes last.
        table.hands[0].setCards(Arrays.asList("DA", "S10", "C9", "HK", "H7", "CA", "HJ"));
        table.sortHand();
        assertEquals(Arrays.asList("C9", "CA", "H7", "HJ", "HK", "S10", "DA"),
                table.hands[0].getCards());
    }

    /** Which hand wins the trick these three cards make, the first leading. */
    private int winner(String... labels) {
        CardSprite[] cards = new CardSprite[3];
        int[] before = new int[3];
        for (int i = 0; i < 3; i++) {
            cards[i] = table.cardSprites.getCard(labels[i]);
            cards[i].setOwner(table.hands[i]);
            before[i] = table.hands[i].getCount();
        }
        table.resolveTrick(cards[0], cards[1], cards[2]);
        for (int i = 0; i < 3; i++) {
            if (table.hands[i].getCount() > before[i])
                return i;
        }
        return -1;
    }

    @Test
    public void theTrickGoesToTheHighestOfTheLedSuitUnlessTrumped() {
        openTable();
        freezeTable();
        table.trumpSuit = Suit.Spades;
        // With Spades as trump: HA beats HK and H10 (hand 2), and HK beats lower hearts (hand 0).
        // S7 trumps HA (hand 1). Off-suit cards lose to the led HK however high, even CA. SJ
        // outranks S8 (hand 2), and a led SK loses to SA (hand 1).
        assertEquals(2, winner("HK", "H10", "HA"));
        assertEquals(0, winner("HK", "H10", "H9"));
        assertEquals(1, winner("HK", "S7", "HA"));
        assertEquals(0, winner("HK", "D10", "CA"));
        assertEquals(2, winner("H9", "S8", "SJ"));
        assertEquals(1, winner("SK", "SA", "H8"));
    }

    @Test
    public void aCardMustFollowTheLedSuitAndLandOnTheTable() {
        openTable();
        freezeTable();
        final CardSprite[] released = new CardSprite[1];
        table.hands[0].setCards(Arrays.asList("H9", "S8", "C10"));
        table.prepareHand();
        run(500);
        // onCardReleased is overridden to capture the card instead of acting on it, with Hearts as
        // the led suit.
        table.a(new CardDragListener(table, Suit.Hearts) {
            @Override
            public void onCardReleased(CardSprite card) {
                released[0] = card;
            }
        });

        // S8 breaks the Hearts lead while H9 is held, so a toast shows and the card stays in the
        // hand.
        dragToTable("S8");
        assertEquals("Invalid move!", ShadowToast.getTextOfLatestToast());
        assertTrue(table.hands[0].getCards().contains("S8"));
        run(500);
        // Dropped near the bottom edge, off the table, the card returns and nothing is released.
        drag("H9", table.cameraWidth / 2, table.cameraHeight - 5);
        assertTrue(table.hands[0].getCards().contains("H9"));
        assertNull(released[0]);
        run(500);
        // Only a legal card dropped on the table is released and removed from the hand, after
        // which the table goes idle.
        dragToTable("H9");
        assertEquals("H9", released[0].getLabel());
        assertFalse(table.hands[0].getCards().contains("H9"));
        assertTrue(table.getTouchListener() instanceof IdleTouchListener);
    }

    @Test
    public void botsFollowSuitWinCheaplyTrumpOrThrowTheLowest() {
        openTable();
        freezeTable();
        table.trumpSuit = Suit.Spades;
        CardPile bot = table.hands[1];
        CardSprite heartJack = table.cardSprites.getCard("HJ");
        CardSprite spadeNine = table.cardSprites.getCard("S9");
        // Playing second to HJ with Spades trump, the bot wins with the cheapest heart above the
        // jack (HQ, not HA). With no winning heart it plays the lowest heart, H8. With no hearts
        // it plays the lower trump, S10 rather than SK, and with neither it plays the lowest card,
        // C8.
        String[][] cases = {
                // hand, the card the bot plays second to the jack of hearts
                {"H8,HQ,HA,S7", "HQ"}, {"H8,H9,SA", "H8"}, {"SK,S10,C8", "S10"}, {"C8,DA,D9", "C8"}};
        for (String[] c : cases) {
            bot.setCards(Arrays.asList(c[0].split(",")));
            assertEquals(c[0], c[1], bot.chooseSecondCard(heartJack));
            assertFalse(bot.getCards().contains(c[1]));
        }
        // third to the jack of hearts trumped by the nine of spades: over-trump as cheaply
        bot.setCards(Arrays.asList("SQ", "S8", "SA", "D9"));
        assertEquals("SQ", bot.chooseThirdCard(heartJack, spadeNine));
        bot.setCards(Arrays.asList("H7", "SA"));
        assertEquals("H7", bot.chooseThirdCard(heartJack, spadeNine));
        bot.setCards(Arrays.asList("H7", "DA", "HK"));
        assertEquals("DA", bot.chooseLeadCard());
    }
}
