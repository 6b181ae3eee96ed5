// Stand-in for the engine's scene touch listener (AndEngine), written from its callers.
package org.andengine.c.c;

public interface c {

    /** True when the touch was used. */
    boolean a(e scene, org.andengine.input.a.a_2 event);
}
