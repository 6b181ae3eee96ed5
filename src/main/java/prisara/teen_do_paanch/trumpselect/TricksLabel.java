/*
 * Score-board text of the form caption : won/target. The four-argument constructor builds it
 * first, and setTricks rewrites only the won count, e.g. P's Tricks : 2/5.
 */
package prisara.teen_do_paanch.trumpselect;

import org.andengine.c.f.b_2;

class TricksLabel extends b_2 {

    final ScoreBoard board;

    private String caption;
    private int targetTricks;


    public TricksLabel(ScoreBoard brd, String labelText,
                       int tricks, int base) {
        // Both constructors leave targetTricks at 0 until it is set here.
        this(brd, labelText, tricks + "/" + base);

        targetTricks = base;
    }

    public TricksLabel(ScoreBoard brd, String labelText, String text) {
        super(0F, 0F, brd.font,
                labelText + " : " + text,
                brd.game.getVertexBufferObjectManager());

        board = brd;

        caption = labelText;

        f(0.92f);
    }

    public void setTricks(int tricks) {
        a(caption + " : " + tricks + "/"
                + targetTricks);
    }
}
