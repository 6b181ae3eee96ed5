/*
 * Label that starts as Trump Suit : N/A. setTrump rewrites the text and attaches a square sprite,
 * using a loadingAnim frame chosen by suit, placed at i() plus 5 scaled units.
 */
package prisara.teen_do_paanch.trumpselect;

import prisara.teen_do_paanch.cards.Suit;
import prisara.teen_do_paanch.engine.SplashScreenAssets;

import org.andengine.c.f.b_2;

class TrumpLabel extends b_2 {

    final ScoreBoard board;

    public TrumpLabel(ScoreBoard brd) {
        super(0F, 0F, brd.font, "Trump Suit : N/A",
                brd.game.getVertexBufferObjectManager());

        board = brd;

        f(0.92f);
    }

    private int toSuitIndex(Suit suit) {

        // Clubs and any unlisted suit both map to frame 0.
        switch (suit) {
            case Hearts:
                return 1;
            case Spades:
                return 2;
            case Diamonds:
                return 3;
            case Clubs:
                return 0;
            default:
                return 0;
        }
    }

    public void setTrump(Suit trumpSuit) {
        a("Trump Suit : ");
        b(new org.andengine.c.e.e(i() + board.scaleUnit(5), 0,
                j(), j(),
                SplashScreenAssets.loadingAnim.a(
                        toSuitIndex(trumpSuit)).g(),
                board.game.getVertexBufferObjectManager()));
    }
}
