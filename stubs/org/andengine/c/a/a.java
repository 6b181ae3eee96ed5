// Stand-in for the engine's alpha modifier (AndEngine), written from its callers: runs its time,
// and changes nothing, since no colour is kept.
package org.andengine.c.a;

public class a extends c {

    public a(float duration, float from, float to) {
        super(duration);
    }
}
