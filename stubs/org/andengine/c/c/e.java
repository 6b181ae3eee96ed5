// Stand-in for the engine's scene (AndEngine), written from its callers: draws nothing, but holds
// its touch areas and touch listener and dispatches touches to them.
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

public class e extends org.andengine.c.a_2 {

    private final List<d> touchAreas = new ArrayList<>();
    private c touchListener;
    private boolean bindTouchAreas;

    /**
     * Stored only; touches are never bound to the area hit on down, as AndEngine does.
     */
    public void a(boolean bindTouchAreas) { this.bindTouchAreas = bindTouchAreas; }

    public void a(c listener) { touchListener = listener; }

    /** For tests: the scene touch listener. */
    public c getTouchListener() { return touchListener; }

    /** Background: nothing is drawn, so it is not kept. */
    public void a(org.andengine.c.c.a.a background) { }

    public void a(org.andengine.c.c.a.d background) { }

    public void a(d area) { touchAreas.add(area); }

    public void b(d area) { touchAreas.remove(area); }

    /** Touch areas under the point, newest first, until one consumes it; then the listener. */
    public boolean onTouch(org.andengine.input.a.a_2 event) {
        List<d> areas = new ArrayList<>(touchAreas);
        for (int n = areas.size() - 1; n >= 0; n--) {
            d area = areas.get(n);
            if (area.a(event.b(), event.c())) {
                float[] local = ((org.andengine.c.a_2) area).toLocal(event.b(), event.c());
                if (area.a(event, local[0], local[1])) {
                    return true;
                }
            }
        }
        return touchListener != null && touchListener.a(this, event);
    }
}
