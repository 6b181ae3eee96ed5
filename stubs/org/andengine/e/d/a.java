// Stand-in for the engine's colour (AndEngine), written from its callers.
package org.andengine.e.d;

public class a {

    /** Plain text colour. */
    public static final a a = new a(1, 1, 1);
    /** Highlight colour. */
    public static final a b_3 = new a(1, 0.8f, 0.2f);

    public final float red, green, blue, alpha;

    public a(float red, float green, float blue) {
        this(red, green, blue, 1);
    }

    public a(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
