// Stand-in for the engine's rectangle (AndEngine), written from its callers: draws nothing.
package org.andengine.c.b;

public class a_2 extends org.andengine.c.a_2 implements org.andengine.c.c.d {

    public a_2(float x, float y, float width, float height, org.andengine.opengl.d.e vbo) {
        super(x, y, width, height);
    }
}
