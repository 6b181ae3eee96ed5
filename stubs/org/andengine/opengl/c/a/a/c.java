// Stand-in for the engine's buildable bitmap texture atlas (AndEngine), written from its callers:
// packs and uploads nothing.
package org.andengine.opengl.c.a.a;

public class c {

    public c(org.andengine.opengl.c.e textureManager, int width, int height,
             org.andengine.opengl.c.f options) {
    }

    /** Packs the regions. */
    public void a(org.andengine.opengl.c.a.b.a.a builder) throws org.andengine.opengl.c.a.b.a.f {
    }

    public void f() { }

    public void g() { }
}
