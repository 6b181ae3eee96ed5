/*
 * Base class for the scenes shown here. Its constructor copies the activity, its sound manager,
 * the scale factors and the screen size into protected fields, so subclasses and helper views read
 * these fields instead of calling the activity again.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.activities.GameActivity;
import prisara.teen_do_paanch.engine.VisibilityToggle;

public abstract class BaseScene extends org.andengine.c.c.e {

    protected VisibilityToggle resources;
    protected float scaleX, scaleY;
    protected float cameraWidth, cameraHeight;
    protected GameActivity activity;

    public BaseScene(GameActivity act) {

        super();

        resources = act.getSoundManager();

        activity = act;

        scaleX = act.getScaleX();
        scaleY = act.getScaleY();

        cameraHeight = act.getScreenHeight();
        cameraWidth = act.getScreenWidth();

        a(true);
    }

    /**
     * Multiplies by the stored factor and rounds to the nearest int, e.g. scaleX 1.5 turns 55 into
     * 83 because 82.5 rounds up. toScaledY does the same with scaleY.
     */
    public int toScaledX(float value) {
        return Math.round(scaleX * value);
    }

    public int toScaledY(float value) {
        return Math.round(scaleY * value);
    }

    public abstract void onBackPressed();

    public org.andengine.opengl.d.e getVertexBufferObjectManager() {
        return activity.getVertexBufferObjectManager();
    }

    public float getCameraWidth() {
        return cameraWidth;
    }

    public float getCameraHeight() {
        return cameraHeight;
    }

    public GameActivity getActivity() {
        return activity;
    }
}
