package prisara.teen_do_paanch.trumpselect;

import prisara.teen_do_paanch.cards.Card;
import prisara.teen_do_paanch.cards.CardPile;
import prisara.teen_do_paanch.cards.Suit;
import prisara.teen_do_paanch.core.GameScene;
import prisara.teen_do_paanch.engine.CardTextures;

/**
 * A card sprite with a face tile and a back tile.
 */
public class CardSprite extends org.andengine.c.e.f {

    private String label;
    private Suit suit;

    private CardPile owner;

    private boolean faceDown, savedFaceDown;
    private float savedX, savedY, savedRotation;

    public CardSprite(GameScene game, Card card, boolean faceDown) {
        // Two tiles are used. Index 0 is the card face and index 1 is CardBack, which setFaceDown
        // selects.
        super(0, 0, game.toScaledX(55), game.toScaledX(75),
                new org.andengine.opengl.c.c.f(card.getTexture().a(),
                        new org.andengine.opengl.c.c.b[]{card.getTexture().g(), CardTextures.cardBack
                                .g()})
                , game.getVertexBufferObjectManager());

        setFaceDown(faceDown);

        // The label is the suit symbol followed by the card name. Hands store this string, so it
        // must stay unique per card.
        label = card.getSuit().getSymbol() + card.getName();

        suit = card.getSuit();

        // The rotation or scale centre is placed at mid-width along the card's bottom edge.
        b(e_4 / 2, f);
    }

    public String getLabel() {
        return label;
    }

    public void setOwner(CardPile pile) {
        owner = pile;
    }

    public void setFaceDown(boolean faceDown) {
        // faceDown starts false, so a constructor call with false skips the tile switch and leaves
        // index 0 showing.
        if (faceDown != this.faceDown) {
            this.faceDown = faceDown;
            a(faceDown ? 1 : 0);
        }
    }

    /**
     * Stores position, rotation and drag state for the caller to read back later. Nothing is
     * applied to the sprite here.
     */
    public void saveState(float x, float y, float rot, boolean faceDown) {
        savedX = x;
        savedY = y;
        savedRotation = rot;

        savedFaceDown = faceDown;
    }

    public Suit getSuit() {
        return suit;
    }

    public void clearOwner() {
        owner = null;
    }

    public CardPile getOwner() {
        return owner;
    }

    public float getSavedX() {
        return savedX;
    }

    public float getSavedY() {
        return savedY;
    }

    public float getSavedRotation() {
        return savedRotation;
    }

    public boolean isSavedFaceDown() {
        return savedFaceDown;
    }
}
