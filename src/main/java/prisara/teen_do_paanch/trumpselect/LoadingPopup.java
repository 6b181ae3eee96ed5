/*
 * Rectangle of 110 by 77 scaled units holding a loadingAnim sprite and a loadingText caption. The
 * popup is placed at the centre of the camera area.
 */
package prisara.teen_do_paanch.trumpselect;

import prisara.teen_do_paanch.core.BaseScene;
import prisara.teen_do_paanch.engine.SplashScreenAssets;

import org.andengine.c.b.a_2;

public class LoadingPopup extends a_2 {

    public LoadingPopup(BaseScene scene) {
        super(0, 0, scene.toScaledX(110), scene.toScaledX(77),
                scene.getVertexBufferObjectManager());

        a(0, 0, 0, 0);

        org.andengine.c.e.a_2 sprite = new org.andengine.c.e.a_2(0, 0,
                scene.toScaledX(50), scene.toScaledX(50),
                SplashScreenAssets.loadingAnim,
                scene.getVertexBufferObjectManager());

        org.andengine.c.e.e caption = new org.andengine.c.e.e(0, 0,
                scene.toScaledX(110), scene.toScaledX(27),
                SplashScreenAssets.loadingText,
                scene.getVertexBufferObjectManager());

        // The sprite's offset halves the difference between the two i() values, e.g. 110 and 50
        // give 30. The caption is offset by the sprite's j().
        sprite.c((i() - sprite.i()) / 2);
        caption.d(sprite.j());

        b(sprite);
        b(caption);

        // Animate the loading sprite.
        sprite.a(150L);

        // Uses the same halving against the camera size as CardBackSprite.
        a_((scene.getCameraWidth() - i()) / 2,
                (scene.getCameraHeight() - j()) / 2);
    }
}
