/*
 * Splash sprite centred in the camera area that plays its animation once. The callback for the end
 * of the animation adds a 0.3 modifier with itself as listener, and the end of that modifier calls
 * onCountdownFinished.
 */
package prisara.teen_do_paanch.trumpselect;

import prisara.teen_do_paanch.engine.SplashScreenAssets;

import org.andengine.c.c_2;
import org.andengine.c.e.a_2;

public abstract class TimedScene extends a_2 implements org.andengine.c.a.h, org.andengine.c.e.b {

    public TimedScene(float size, float cameraWidth, float cameraHeight, org.andengine.opengl.d.e vbo) {

        // Halves the space left on each axis, e.g. 800 by 480 with size 200 gives 300 and 140.
        super((cameraWidth - size) / 2, (cameraHeight - size) / 2,
                size, size,
                SplashScreenAssets.splashSprite, vbo);

        // Run the animation once; when it ends, a short delay follows
        // before onCountdownFinished() is called.
        a(1500L, false, this);
    }

    public abstract void onCountdownFinished();

    @Override
    public void a(a_2 pAnimatedSprite) {
        a(new org.andengine.c.a.f(0.3f, this));
    }

    /**
     * Only the end-of-animation and end-of-delay callbacks act. These callbacks are left empty.
     */
    @Override
    public void a(a_2 pAnimatedSprite, int pInitialLoopCount) {

    }

    @Override
    public void a(a_2 pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {

    }

    @Override
    public void a(org.andengine.e.h.e pModifier, c_2 pItem) {
        onCountdownFinished();
    }

    public void reset() {
        H();
        E();
        P();
    }

    @Override
    public void b(a_2 pAnimatedSprite, int pOldFrameIndex, int pRemainingLoopCount) {

    }

    @Override
    public void b(org.andengine.e.h.e pModifier, c_2 pItem) {

    }

}
