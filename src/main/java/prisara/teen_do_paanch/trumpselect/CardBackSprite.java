/*
 * Sprite using CardTextures.cardBorder, sized toScaledX(55) times two by toScaledX(75). It is
 * placed by halving the camera size minus i() and j(), and it starts in the hidden state through
 * hide().
 */
package prisara.teen_do_paanch.trumpselect;

import prisara.teen_do_paanch.core.GameScene;
import prisara.teen_do_paanch.engine.CardTextures;

/**
 * Sprite centred on the screen, hidden until shown.
 */
public class CardBackSprite extends org.andengine.c.e.e {
    public CardBackSprite(GameScene game) {
        super(0, 0, game.toScaledX(55) * 2, game.toScaledX(75)
                , CardTextures.cardBorder, game.getVertexBufferObjectManager());

        a_((game.getCameraWidth() - i()) / 2,
                (game.getCameraHeight() - j()) / 2);
        hide();
    }

    public void show() {
        b(true);
        c(false);
    }

    public void hide() {
        b(false);
        c(true);
    }
}
