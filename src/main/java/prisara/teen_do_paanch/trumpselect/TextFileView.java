/*
 * Reads files/fileName from the app's assets one line at a time and turns each line into a text
 * entity below the previous one. textHeight records where the last line ended. addLine reads small
 * prefixes: * switches colour, _ centres the line, a fully bracketed line uses the menu font
 * centred with extra space above it, and ## or # enlarges the text. Lines wider than widthRatio of
 * the screen wrap at words, or at letters when they contain no space.
 */
package prisara.teen_do_paanch.trumpselect;

import android.util.Log;

import prisara.teen_do_paanch.activities.GameActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.andengine.c.a_2;
import org.andengine.e.b_2;

/**
 * Displays the lines of a text file from the assets' files folder.
 */
public class TextFileView extends a_2 {

    private String fileName;
    private b_2 alignment;
    private float textHeight;
    private float widthRatio;

    private GameActivity activity;

    public TextFileView(GameActivity act, String filename,
                        b_2 align, float scaleRatio) {

        activity = act;
        fileName = filename;
        widthRatio = scaleRatio;
        alignment = align;

        loadFile();

        a_(0, 0);
    }

    public float getTextHeight() {
        return textHeight;
    }

    private org.andengine.c.f.b_2 createTextLine(String text,
                                                 float relativeScale, org.andengine.opengl.a.a_2 font) {
        org.andengine.c.f.b_2 t =
                new org.andengine.c.f.b_2(0, 0, font,
                        text, activity.getVertexBufferObjectManager());
        t.f(relativeScale);
        t.a(alignment);

        // Text will need to wrap if wider than the allowed width
        if (t.i() > activity.getScreenWidth() * widthRatio) {
            // A line with no space can't wrap at words, so it falls back to letter wrapping.
            t.a(text.contains(" ") ? org.andengine.c.f.a_2.WORDS :
                    org.andengine.c.f.a_2.LETTERS);

            t.i(activity.getScreenWidth() * widthRatio);
        }

        return t;
    }

    private float addLine(float y, String fullText) {

        boolean centered = false;

        org.andengine.e.d.a colour = org.andengine.e.d.a.a;
        org.andengine.opengl.a.a_2 font = activity.defaultFont;

        float scaleFactor = 1.0f;

        // A * at start of text switches the colour
        if (fullText.startsWith("*")) {
            colour = org.andengine.e.d.a.b_3;
            fullText = fullText.substring(1);
        }

        // _ at start of text centres the line
        if (fullText.startsWith("_")) {
            // The * check runs before this one, so *_ works but _* leaves the * in the text.
            fullText = fullText.substring(1);
            centered = true;
        }

        // Text enclosed in <> uses the button font and is centred
        if (fullText.matches("<[^>]+>")) {
            // The whole line must be one bracketed run with no > inside, e.g. <Play> matches but
            // <a> b does not. A match skips the # branches.
            fullText = fullText.replace("<", "");
            fullText = fullText.replace(">", "");
            colour = org.andengine.e.d.a.b_3;
            font = activity.menuFont;

            // Adds 20 units scaled by getScaleY above the line.
            y += (activity.getScaleY() * 20);

            centered = true;

        } else if (fullText.startsWith("##")) {
            // ## is tested before #, so ##x gives 1.1 and x. Otherwise it would give 1.2 and #x.
            fullText = fullText.substring(2, fullText.length());
            scaleFactor = 1.1f;
        } else if (fullText.startsWith("#")) {
            fullText = fullText.substring(1, fullText.length());
            scaleFactor = 1.2f;
        }

        org.andengine.c.f.b_2 textLine = createTextLine(fullText, scaleFactor, font);

        // Lines that are not centred start at half the unused width, e.g. 800 and 0.92 give 32.
        float x = centered ?
                (activity.getScreenWidth() - textLine.i()) / 2 :
                activity.getScreenWidth() * (1 - widthRatio) / 2;
        textLine.a_(x, y);

        textLine.a(colour);

        b(textLine);

        // The next y is this line's B() plus j() plus 3 scaled units.
        return textLine.B() + textLine.j()
                + (activity.getScaleY() * 3);
    }

    private void loadFile() {

        try {

            BufferedReader fileReader = new BufferedReader(
                    new InputStreamReader(activity.getAssets().open("files/" + fileName)));

            float y = 0;
            String line;

            while ((line = fileReader.readLine()) != null) {
                y = addLine(y, line);
            }

            fileReader.close();

            // Set only after the whole file has been read, so an IOException leaves it at 0.
            // ScrollingTextScene then never enables scrolling.
            textHeight = y;

        } catch (IOException ex) {
            Log.e("3-2-5", ex.getMessage());
        }
    }
}
