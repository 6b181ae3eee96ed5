// Stand-in for the engine's rotation modifier (AndEngine), written from its callers.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class k extends c {

    private final float from, to;

    public k(float duration, float from, float to) {
        super(duration);
        this.from = from;
        this.to = to;
    }

    @Override
    void apply(c_2 item, float progress) {
        item.e(from + (to - from) * progress);
    }
}
