/*
 * Builds a two-column list from StatItems: each label sits at leftX and each value ends at rightX.
 * Rows go down by the title's j() plus a gap, and that same amount is added to totalHeight so
 * callers can size a scrolling area.
 */
package prisara.teen_do_paanch.trumpselect;

import prisara.teen_do_paanch.core.BaseScene;
import prisara.teen_do_paanch.core.StatItem;

import java.util.ArrayList;

import org.andengine.c.a_2;
import org.andengine.c.f.b_2;

public class ScoreListView extends a_2 {

    private BaseScene scene;
    private float leftX, rightX;
    private float totalHeight;

    public ScoreListView(BaseScene scr, ArrayList<StatItem> stats) {

        scene = scr;

        // leftX uses the Y scale. rightX mirrors it, so both sides keep equal margins, e.g. 800
        // wide and 15 scaled give 15 and 785.
        leftX = scene.toScaledY(15);
        rightX = scene.getCameraWidth() - leftX;

        addRows(stats);
    }

    private b_2 createLabel(String text) {
        return new b_2(0, 0,
                scene.getActivity().defaultFont, text,
                scene.getVertexBufferObjectManager());
    }

    private void addRows(ArrayList<StatItem> stats) {

        b_2 titleLabel, valueLabel;

        float y = 0;

        float gap = scene.toScaledY(6);

        for (StatItem item : stats) {

            titleLabel = createLabel(item.getLabel());
            titleLabel.a_(leftX, y);

            valueLabel = createLabel(item.getValue());
            // Subtracting the value's i() right-aligns each value at rightX.
            valueLabel.a_(rightX -
                    valueLabel.i(), y);

            y = titleLabel.B() + titleLabel.j() + gap;

            b(titleLabel);
            b(valueLabel);

            // An empty list leaves totalHeight at 0.
            totalHeight += titleLabel.j() + gap;
        }
    }

    public float getTotalHeight() {
        return totalHeight;
    }
}
