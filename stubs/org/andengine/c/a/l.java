// Stand-in for the engine's sequence modifier (AndEngine), written from its callers: time left over
// by one step runs on into the next.
package org.andengine.c.a;

import org.andengine.c.c_2;

public class l extends c {

    private final g[] steps;
    private int current;

    public l(g... steps) {
        super(0);
        this.steps = steps;
    }

    @Override
    float step(float seconds, c_2 item) {
        float used = 0;
        while (current < steps.length) {
            used += steps[current].update(seconds - used, item);
            if (!steps[current].isFinished()) {
                break;
            }
            current++;
        }
        return used;
    }

    @Override
    boolean done() {
        return current >= steps.length;
    }
}
