// Stand-in for the engine's file bitmap source (AndEngine), written from its callers: a missing
// file throws an unchecked exception.
package org.andengine.opengl.c.a.a.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class c implements d {

    private final File file;

    private c(File file) {
        this.file = file;
    }

    public static c a(File file) {
        return new c(file);
    }

    public Bitmap a(Bitmap.Config config) {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
