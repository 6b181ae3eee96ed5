/*
 * Entity that stacks a TrumpLabel and three TricksLabels, each one positioned from the previous
 * one's B() plus j(). It registers itself as the CardPileListener of all three piles, so
 * onCountChanged can update the matching label. On a MultiplayerTable it also adds a wrapping
 * status text that setMessage replaces. Otherwise messageText stays null and setMessage does
 * nothing.
 */
package prisara.teen_do_paanch.trumpselect;

import prisara.teen_do_paanch.cards.CardPile;
import prisara.teen_do_paanch.cards.CardPileListener;
import prisara.teen_do_paanch.cards.Suit;
import prisara.teen_do_paanch.core.GameScene;
import prisara.teen_do_paanch.core.MultiplayerTable;

import org.andengine.c.a_2;
import org.andengine.c.f.b_2;

/**
 * Scoreboard that shows the trump suit and the tricks won by each player,
 * and in multiplayer games a status message.
 */
public class ScoreBoard extends a_2 implements CardPileListener {

    /**
     * TricksLabel and TrumpLabel read font and game through their ScoreBoard reference.
     */
    org.andengine.opengl.a.a_2 font;
    GameScene game;

    private TricksLabel player1Tricks, player2Tricks, player3Tricks;
    private b_2 messageText;
    private TrumpLabel trumpLabel;
    private String player1Name, player2Name;

    public ScoreBoard(GameScene scene, CardPile player1, CardPile player2,
                      CardPile player3) {

        game = scene;
        a_(scaleUnit(10), scaleUnit(10));

        font = game.getActivity().defaultFont;

        buildLayout(player1, player2, player3, (scene instanceof MultiplayerTable));
    }

    /**
     * Scales by the Y factor only. Horizontal gaps passed here, such as TrumpLabel's 5 units,
     * therefore follow scaleY as well.
     */
    int scaleUnit(float value) {
        return game.toScaledY(value);
    }

    private void buildLayout(CardPile player1, CardPile player2, CardPile player3
            , boolean multiplayer) {

        // Trump label packs a sprite in it
        trumpLabel = new TrumpLabel(this);
        b(trumpLabel);

        // Initial amount of tricks won is zero
        player1Tricks = new TricksLabel(this,
                player1.getShortLabel() + "'s Tricks", 0,
                player1.getBaseCount());


        // Each row is positioned from the row above, so the rows must be created and placed in
        // this order.
        player1Tricks.a_(0, trumpLabel.B()
                + trumpLabel.j());
        b(player1Tricks);

        player2Tricks = new TricksLabel(this,
                player2.getShortLabel() + "'s Tricks", 0,
                player2.getBaseCount());
        player2Tricks.a_(0,
                player1Tricks.B() + player1Tricks.j());
        b(player2Tricks);

        player3Tricks = new TricksLabel(this,
                player3.getShortLabel() + "'s Tricks", 0,
                player3.getBaseCount());
        player3Tricks.a_(0,
                player2Tricks.B() + player2Tricks.j());
        b(player3Tricks);

        // Only two names are kept. onCountChanged sends any other name, including an unknown one,
        // to player3Tricks.
        player1Name = player1.getName();
        player2Name = player2.getName();

        // Registration lets each pile report trick counts here. rebuild registers the board again
        // on the new piles.
        player1.setListener(this);
        player2.setListener(this);
        player3.setListener(this);

        if (multiplayer) {

            // Lastly, a text view for displaying status information.
            messageText = new b_2((0.02f * game.getCameraWidth()),
                    player3Tricks.B() + player3Tricks.j(),
                    game.getActivity().defaultFont,
                    "abcdefghijklmnopqrstuvwxyzabcdefghijklmnoaskdkahsdkadkakdskaj",
                    game.getVertexBufferObjectManager());

            // Wrap the text nicely.
            messageText.b(game.getCameraWidth() * 0.96f);

            messageText.a(org.andengine.e.b_2.CENTER);

            messageText.a(org.andengine.c.f.a_2.WORDS);
            // A wrap width of 0.96 with x at 0.02 gives equal side margins, e.g. a camera width of
            // 800 gives x 16 and width 768.
            messageText.i(game.getCameraWidth() * 0.96f);

            // The long placeholder above is replaced by the initial message.
            messageText.a("Initializing game...");
            b(messageText);
        }
    }

    /**
     * buildLayout runs again with the new piles. The multiplayer flag is recomputed from the scene
     * given here.
     */
    public void rebuild(GameScene scene, CardPile player1, CardPile player2, CardPile player3) {

        F();

        buildLayout(player1, player2, player3,
                (scene instanceof MultiplayerTable));
    }

    public void setTrumpSuit(Suit s) {
        trumpLabel.setTrump(s);
    }

    public void setMessage(String message) {
        if (messageText != null) {
            messageText.a(message);
        }
    }

    @Override
    public void onCountChanged(String player, int tricks) {

        // Names are compared with equals in order. If player1 and player2 share a name, only
        // player1Tricks is updated.
        TricksLabel label = player.equals(player1Name) ? player1Tricks :
                (player.equals(player2Name) ? player2Tricks
                        : player3Tricks);

        label.setTricks(tricks);
    }
}
