// Stand-in for the engine's repeating sprite background (AndEngine), written from its callers:
// decodes its image at once (a missing asset throws) and draws nothing.
package org.andengine.c.c.a;

import android.graphics.Bitmap;

public class d {

    public d(float width, float height, org.andengine.opengl.c.e textureManager,
             org.andengine.opengl.c.a.a.a.a source, float scale, org.andengine.opengl.d.e vbo) {
        source.a(Bitmap.Config.ARGB_8888);
    }
}
