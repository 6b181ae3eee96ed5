/*
 * Scene that shows a TextFileView loaded from an asset file. Only when that text is taller than
 * cameraHeight does it register itself to receive touches, so the text can be dragged vertically.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.activities.GameActivity;
import prisara.teen_do_paanch.trumpselect.TextFileView;

import org.andengine.e.b_2;
import org.andengine.input.a.a_2;

public abstract class ScrollingTextScene extends BaseScene implements org.andengine.c.c.c {

    protected TextFileView textView;
    private float lastTouchY = 0;

    public ScrollingTextScene(GameActivity act, String textFile) {
        this(act, textFile, b_2.LEFT, 0.92f);
    }

    public ScrollingTextScene(GameActivity act, String textFile,
                              b_2 alignment, float widthRatio) {

        super(act);

        a(act.menuBackground);

        textView = new TextFileView(act, textFile, alignment, widthRatio);
        b(textView);

        // Enable scrolling for long content
        if (textView.getTextHeight() > cameraHeight) {
            a((org.andengine.c.c.c) this);
        }
    }

    @Override
    public boolean a(org.andengine.c.c.e pScene, a_2 pSceneTouchEvent) {

        if (pSceneTouchEvent.h()) {

            // The offset shifts by the change in c() since the last event, e.g. from 300 to 280
            // lowers newY by 20.
            float newY = textView.B()
                    - (lastTouchY - pSceneTouchEvent
                    .c());

            // Moves outside the range are dropped, not clamped. With cameraHeight 480, a text
            // height of 1000 and 60 scaled units, newY must lie between -580 and 0.
            if (newY <= 0
                    && newY
                    >= cameraHeight
                    - (textView.getTextHeight() + toScaledY(60))) {

                textView.d(newY);
            }
        }

        // Updated on every event, so the next step measures from here.
        lastTouchY = pSceneTouchEvent.c();

        return true;
    }
}
