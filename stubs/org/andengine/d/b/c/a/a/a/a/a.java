// Stand-in for the engine's SVG asset bitmap source (AndEngine extension), written from its
// callers: opens the asset (missing: unchecked exception) and gives a plain bitmap of the asked
// size in the first fill="#rrggbb" colour found. The SVG is not rendered.
package org.andengine.d.b.c.a.a.a.a;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class a implements org.andengine.opengl.c.a.a.a.d {

    private final Context context;
    private final String path;
    private final int width, height;

    public a(Context context, String path, int x, int y, int width, int height) {
        this.context = context;
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public Bitmap a(Bitmap.Config config) {
        String svg;
        try (InputStream in = context.getAssets().open(path)) {
            svg = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Matcher fill = Pattern.compile("fill=\"#([0-9a-fA-F]{6})\"").matcher(svg);
        if (fill.find()) {
            bitmap.eraseColor(0xFF000000 | Integer.parseInt(fill.group(1), 16));
        }
        return bitmap;
    }
}
