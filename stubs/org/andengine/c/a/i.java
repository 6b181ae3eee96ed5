// Stand-in for the engine's move modifier (AndEngine), written from its callers.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class i extends c {

    private float fromX, toX, fromY, toY;

    public i(float duration, float fromX, float toX, float fromY, float toY) {
        super(duration);
        a(duration, fromX, toX, fromY, toY);
    }

    /** Resets the move to run again. */
    public void a(float duration, float fromX, float toX, float fromY, float toY) {
        restart(duration);
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    void apply(c_2 item, float progress) {
        item.a_(fromX + (toX - fromX) * progress, fromY + (toY - fromY) * progress);
    }
}
