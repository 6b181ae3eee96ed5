// Stand-in for the engine's sprite (AndEngine), written from its callers: draws nothing.
package org.andengine.c.e;

public class e extends org.andengine.c.a_2 {

    private final org.andengine.opengl.c.c.b region;

    public e(float x, float y, float width, float height, org.andengine.opengl.c.c.b region,
             org.andengine.opengl.d.e vbo) {
        super(x, y, width, height);
        this.region = region;
    }
}
