// Stand-in for the engine's modifier interface (AndEngine), written from its callers.
package org.andengine.e.h;

public interface e {

    /** Advances by up to the given seconds on the item; returns the seconds used. */
    float update(float seconds, Object item);

    boolean isFinished();
}
