// Stand-in for the engine's sound factory (AndEngine), written from its callers: opens the asset
// (a missing one throws IOException).
package org.andengine.a.c;

import android.content.Context;

import java.io.IOException;

public class b {

    private static String basePath = "";

    public static void a(String path) {
        basePath = path;
    }

    public static a_2 a(c soundManager, Context context, String file) throws IOException {
        context.getAssets().open(basePath + file).close();
        return new a_2();
    }
}
