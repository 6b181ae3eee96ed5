// Stand-in for the engine's text (AndEngine), written from its callers: measured, not drawn. A char
// is 0.55 x the font size wide, a line is the font's line height; lines wrap at spaces or anywhere.
package org.andengine.c.f;

import java.util.ArrayList;
import java.util.List;

public class b_2 extends org.andengine.c.a_2 implements org.andengine.c.c.d {

    private final org.andengine.opengl.a.f font;
    private CharSequence text;
    private a_2 wrap = a_2.NONE;
    private float wrapWidth;

    public b_2(float x, float y, org.andengine.opengl.a.f font, CharSequence text,
               org.andengine.opengl.d.e vbo) {
        super(x, y, 0, 0);
        this.font = font;
        a(text);
    }

    /**
     * Any length is accepted; AndEngine's Text throws when the text outgrows the capacity it was
     * made with.
     */
    public void a(CharSequence text) {
        this.text = text;
        measure();
    }

    public org.andengine.opengl.a.f a() { return font; }

    /** For tests: the text shown. */
    public String getText() { return text.toString(); }

    /** Align: nothing is drawn, so it is not kept. */
    public void a(org.andengine.e.b_2 align) { }

    public void a(a_2 wrap) {
        this.wrap = wrap;
        measure();
    }

    /** Auto-wrap width. */
    public void i(float width) {
        wrapWidth = width;
        measure();
    }

    /** Maximum line width: not kept. */
    public void b(float width) { }

    /** Height with the scale applied. */
    public float k() { return j() * scale; }

    private void measure() {
        float charWidth = 0.55f * font.f();
        boolean wrapping = wrap != a_2.NONE && wrapWidth > 0;
        int perLine = Math.max(1, (int) (wrapWidth / charWidth));
        List<String> lines = new ArrayList<>();
        for (String part : text.toString().split("\n", -1)) {
            if (!wrapping || part.length() <= perLine) {
                lines.add(part);
            } else if (wrap == a_2.LETTERS) {
                for (int s = 0; s < part.length(); s += perLine) {
                    lines.add(part.substring(s, Math.min(part.length(), s + perLine)));
                }
            } else {
                StringBuilder line = new StringBuilder();
                for (String word : part.split(" ")) {
                    if (line.length() > 0 && line.length() + 1 + word.length() > perLine) {
                        lines.add(line.toString());
                        line.setLength(0);
                    }
                    line.append(line.length() > 0 ? " " : "").append(word);
                }
                lines.add(line.toString());
            }
        }
        int widest = 0;
        for (String line : lines) {
            widest = Math.max(widest, line.length());
        }
        e_4 = wrapping ? wrapWidth : widest * charWidth;
        f = lines.size() * font.f();
    }
}
