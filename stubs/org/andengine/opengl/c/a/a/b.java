// Stand-in for the engine's atlas region factory (AndEngine), written from its callers: each call
// decodes its source at once, so a missing file fails here.
package org.andengine.opengl.c.a.a;

import android.graphics.Bitmap;

import org.andengine.opengl.c.a.a.a.d;

public class b {

    public static org.andengine.opengl.c.c.b a(c atlas, d source) {
        source.a(Bitmap.Config.ARGB_8888);
        return new org.andengine.opengl.c.c.b(atlas);
    }

    public static org.andengine.opengl.c.c.c a(c atlas, d source, int columns, int rows) {
        source.a(Bitmap.Config.ARGB_8888);
        org.andengine.opengl.c.c.b[] tiles = new org.andengine.opengl.c.c.b[columns * rows];
        for (int n = 0; n < tiles.length; n++) {
            tiles[n] = new org.andengine.opengl.c.c.b(atlas);
        }
        return new org.andengine.opengl.c.c.c(atlas, tiles);
    }
}
