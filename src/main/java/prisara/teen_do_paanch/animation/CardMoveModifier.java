package prisara.teen_do_paanch.animation;

import prisara.teen_do_paanch.engine.SoundAssets;
import prisara.teen_do_paanch.engine.VisibilityToggle;
import prisara.teen_do_paanch.trumpselect.CardSprite;

import org.andengine.c.c_2;

/**
 * Plays a card onto the table after a pause. The table is two cards wide, so the cards of a trick
 * (z-index 1 to 3) each sit half a card further right than the one before.
 */
public class CardMoveModifier extends org.andengine.c.a.l {

    private VisibilityToggle sounds;

    public CardMoveModifier(VisibilityToggle sounds, CardSprite card, float x, float y,
                            int zIndex) {
        // The short form waits 0.5 before the card moves.
        this(sounds, 0.5f, card, x, y, zIndex);
    }

    public CardMoveModifier(VisibilityToggle sounds, float delay, CardSprite card, float x,
                            float y, int zIndex) {
        super(new org.andengine.c.a.b(delay),
                new org.andengine.c.a.j(
                        new org.andengine.c.a.i(0.3f, card.A(),
                                x + (zIndex - 1) * card.i() / 2, card.B(), y),
                        new org.andengine.c.a.k(0.3f, card.C(), 0)));
        this.sounds = sounds;
        card.c(zIndex);
    }

    @Override
    protected void a(c_2 item) {
        super.a(item);
        // The place sound and then the hook come at the end of every move.
        sounds.play(SoundAssets.placeSound);
        onMoveFinished();
    }

    /**
     * Does nothing here; a subclass overrides it to act once the card is down.
     */
    protected void onMoveFinished() {
    }
}
