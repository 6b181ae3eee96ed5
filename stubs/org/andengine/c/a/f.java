// Stand-in for the engine's delay modifier with a listener (AndEngine), written from its callers.
package org.andengine.c.a;

public class f extends c {

    public f(float duration, h listener) {
        super(duration);
        this.listener = listener;
    }
}
