package prisara.teen_do_paanch.cards;

/**
 * One of the 30 cards: its suit, its rank (the name) and its face texture.
 */
public class Card {

    private Suit suit;
    private String name;
    private org.andengine.opengl.c.c.b texture;

    /**
     * A hand holds each card as a label: the suit symbol followed by this name, so the ten of
     * hearts is "H10".
     */
    public Card(Suit suit, String name, org.andengine.opengl.c.c.b texture) {
        this.suit = suit;
        this.name = name;
        this.texture = texture;
    }

    public Suit getSuit() {
        return suit;
    }

    public String getName() {
        return name;
    }

    public org.andengine.opengl.c.c.b getTexture() {
        return texture;
    }
}
