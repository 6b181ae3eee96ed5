// Stand-in for the engine's bitmap source (AndEngine), written from its callers.
package org.andengine.opengl.c.a.a.a;

import android.graphics.Bitmap;

public interface d {

    Bitmap a(Bitmap.Config config);
}
