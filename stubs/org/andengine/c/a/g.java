// Stand-in for the engine's entity-modifier interface (AndEngine), written from its callers.
package org.andengine.c.a;

public interface g extends org.andengine.e.h.e {

    boolean removeWhenFinished();
}
