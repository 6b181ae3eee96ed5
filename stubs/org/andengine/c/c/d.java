// Stand-in for the engine's touch area (AndEngine), written from its callers.
package org.andengine.c.c;

public interface d {

    /** Contains the scene point. */
    boolean a(float sceneX, float sceneY);

    /** Touched at the local point; true consumes the event. */
    boolean a(org.andengine.input.a.a_2 event, float localX, float localY);
}
