// Stand-in for the engine's delay modifier (AndEngine), written from its callers.
package org.andengine.c.a;

public class b extends c {

    public b(float duration) {
        super(duration);
    }
}
