// Stand-in for the engine's texture region (AndEngine), written from its callers.
package org.andengine.opengl.c.c;

public class b {

    private final org.andengine.opengl.c.a.a.c texture;

    public b(org.andengine.opengl.c.a.a.c texture) {
        this.texture = texture;
    }

    public org.andengine.opengl.c.a.a.c a() { return texture; }

    /** A copy. */
    public b g() { return new b(texture); }
}
