// Stand-in for the engine's alpha modifier (AndEngine), written from its callers.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class a extends c {

    private final float from, to;

    public a(float duration, float from, float to) {
        super(duration);
        this.from = from;
        this.to = to;
    }

    @Override
    void apply(c_2 item, float progress) {
        ((org.andengine.c.a_2) item).setAlpha(from + (to - from) * progress);
    }
}
