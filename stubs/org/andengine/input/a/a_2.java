// Stand-in for the engine's touch event (AndEngine), written from its callers.
package org.andengine.input.a;

import android.view.MotionEvent;

public class a_2 {

    private final int action;
    private final float x, y;

    /** action: MotionEvent.ACTION_DOWN, ACTION_UP or ACTION_MOVE. */
    public a_2(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    public float b() { return x; }

    public float c() { return y; }

    public boolean f() { return action == MotionEvent.ACTION_DOWN; }

    public boolean g() { return action == MotionEvent.ACTION_UP; }

    public boolean h() { return action == MotionEvent.ACTION_MOVE; }
}
