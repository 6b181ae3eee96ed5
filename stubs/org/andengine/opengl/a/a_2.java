// Stand-in for the engine's font (AndEngine), written from its callers: builds no glyph texture.
package org.andengine.opengl.a;

import android.graphics.Typeface;

public class a_2 implements f {

    private final float size;

    public a_2(Typeface typeface, float size) {
        this.size = size;
    }

    public float f() { return size; }

    public void d() { }

    public void e() { }
}
