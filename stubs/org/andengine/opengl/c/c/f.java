// Stand-in for the engine's tiled region built from single regions (AndEngine), written from its
// callers.
package org.andengine.opengl.c.c;

public class f extends c {

    public f(org.andengine.opengl.c.a.a.c texture, b[] regions) {
        super(texture, regions);
    }
}
