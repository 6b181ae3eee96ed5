// Stand-in for the engine's font factory (AndEngine), written from its callers: a font from an
// asset opens it at once (a missing file throws an unchecked exception).
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.UncheckedIOException;

public class b {

    public static a_2 a(c fontManager, org.andengine.opengl.c.e textureManager, int width,
                        int height, org.andengine.opengl.c.f options, AssetManager assets,
                        String path, float size, boolean antialias, int colour) {
        try {
            assets.open(path).close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new a_2(Typeface.createFromAsset(assets, path), size);
    }

    public static a_2 a(c fontManager, org.andengine.opengl.c.e textureManager, int width,
                        int height, org.andengine.opengl.c.f options, Typeface typeface,
                        float size, boolean antialias, int colour) {
        return new a_2(typeface, size);
    }
}
