// Stand-in for the engine's parallel modifier (AndEngine), written from its callers.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class j extends c {

    private final g[] parts;

    public j(g... parts) {
        super(0);
        this.parts = parts;
    }

    /** Whether the entity drops this modifier once finished (the default). */
    public void a(boolean removeWhenFinished) {
        remove = removeWhenFinished;
    }

    @Override
    float step(float seconds, c_2 item) {
        float used = 0;
        for (g part : parts) {
            used = Math.max(used, part.update(seconds, item));
        }
        return used;
    }

    @Override
    boolean done() {
        for (g part : parts) {
            if (!part.isFinished()) {
                return false;
            }
        }
        return true;
    }
}
