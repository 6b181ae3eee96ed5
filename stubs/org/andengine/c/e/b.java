// Stand-in for the engine's animation listener (AndEngine), written from its callers.
package org.andengine.c.e;

public interface b {

    /** The animation has finished. */
    void a(a_2 sprite);

    /** The animation has started; loops is -1 when endless. */
    void a(a_2 sprite, int loops);

    void a(a_2 sprite, int oldFrame, int newFrame);

    /** A loop has finished; remaining is -1 when endless. */
    void b(a_2 sprite, int loopsDone, int remaining);
}
