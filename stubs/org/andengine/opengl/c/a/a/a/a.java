// Stand-in for the engine's asset bitmap source (AndEngine), written from its callers: a missing
// asset throws an unchecked exception.
package org.andengine.opengl.c.a.a.a;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class a implements d {

    private final AssetManager assets;
    private final String path;

    private a(AssetManager assets, String path) {
        this.assets = assets;
        this.path = path;
    }

    public static a a(AssetManager assets, String path) {
        return new a(assets, path);
    }

    public Bitmap a(Bitmap.Config config) {
        try (InputStream in = assets.open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
