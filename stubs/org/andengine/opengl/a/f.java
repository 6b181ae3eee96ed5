// Stand-in for the engine's font type (AndEngine), written from its callers.
package org.andengine.opengl.a;

public interface f {

    /** Line height; here the font size. */
    float f();
}
