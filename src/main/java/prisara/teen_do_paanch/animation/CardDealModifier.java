package prisara.teen_do_paanch.animation;

import prisara.teen_do_paanch.trumpselect.CardSprite;

import org.andengine.c.c_2;

/**
 * Waits, then moves and turns a dealt card to its place and shows its face or its back.
 */
public class CardDealModifier extends org.andengine.c.a.l {

    private CardSprite card;
    private boolean faceDown;

    public CardDealModifier(CardSprite card, float delay, float x, float y, float rotation,
                            boolean faceDown) {
        // The move and the turn both take 0.4, and start only after the wait given by delay.
        super(new org.andengine.c.a.b(delay),
                new org.andengine.c.a.j(
                        new org.andengine.c.a.i(0.4f, card.A(), x, card.B(), y),
                        new org.andengine.c.a.k(0.4f, card.C(), rotation)));
        this.card = card;
        this.faceDown = faceDown;
    }

    @Override
    protected void a(c_2 item) {
        super.a(item);
        // The face or back is set here, after the superclass step, not when the deal starts.
        card.setFaceDown(faceDown);
    }
}
