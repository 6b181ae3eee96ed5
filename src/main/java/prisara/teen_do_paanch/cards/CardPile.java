package prisara.teen_do_paanch.cards;

import prisara.teen_do_paanch.core.GameScene;
import prisara.teen_do_paanch.engine.GameUtils;
import prisara.teen_do_paanch.trumpselect.CardSprite;

import java.util.ArrayList;
import java.util.List;

import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

/**
 * One player's hand: the labels of the cards held, the target and the tricks won. The name is the
 * player's key ("1" to "3", or a participant id); the short label is what the player is called.
 * Won tricks fly to x, y.
 */
public class CardPile {

    private String name;
    private String shortLabel;
    private GameScene scene;
    private float x, y;
    private org.andengine.c.a_2 sprite;
    /**
     * Labels as "H10": charAt(0) is the suit symbol, substring(1) the rank.
     */
    private List cards = new ArrayList();
    private int baseCount, count;
    private CardPileListener listener;

    public CardPile(String id, String label, GameScene game, float x, float y) {
        name = id;
        shortLabel = label;
        scene = game;
        this.x = x;
        this.y = y;

        // The layer that holds this player's cards; its z-index orders the players.
        sprite = new org.andengine.c.a_2();
        scene.b((c_2) sprite);
    }

    public b_2 createSprite(org.andengine.opengl.a.f font, org.andengine.opengl.d.e vbo) {
        return new b_2(0, 0, font, shortLabel, vbo);
    }

    public String getName() {
        return name;
    }

    public String getShortLabel() {
        return shortLabel;
    }

    public org.andengine.c.a_2 getSprite() {
        return sprite;
    }

    public List getCards() {
        return cards;
    }

    /**
     * Keeps a copy, so a sublist of the shuffled deck is never shared.
     */
    public void setCards(List labels) {
        cards = new ArrayList(labels);
    }

    public boolean hasSuit(Suit suit) {
        for (String label : (List<String>) cards) {
            if (Suit.fromSymbol(label.charAt(0)) == suit)
                return true;
        }
        return false;
    }

    public int getBaseCount() {
        return baseCount;
    }

    public void setBaseCount(int target) {
        baseCount = target;
    }

    public int getCount() {
        return count;
    }

    public void advance() {
        // The listener is told after the increment, so it gets the new total.
        count++;
        if (listener != null)
            listener.onCountChanged(name, count);
    }

    /**
     * Tricks made less the target: zero or more wins the match.
     */
    public int getProgress() {
        // With a target of 5, four tricks give -1 and five give 0, a win.
        return count - baseCount;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setListener(CardPileListener listener) {
        this.listener = listener;
    }

    public String chooseLeadCard() {
        // Leads with its highest card of any suit; from an empty hand it returns null and removes
        // nothing.
        return take(find(null, null, true));
    }

    public String chooseSecondCard(CardSprite first) {
        return follow(first.getSuit(), first);
    }

    public String chooseThirdCard(CardSprite first, CardSprite second) {
        // the card winning so far, by the rule GameScene.resolveTrick applies
        CardSprite winning = (second.getSuit() == first.getSuit())
                ? (GameUtils.compareRanks(first.getLabel().substring(1),
                        second.getLabel().substring(1)) > 0 ? first : second)
                : (second.getSuit() == scene.getTrump() ? second : first);
        return follow(first.getSuit(), winning);
    }

    /**
     * Follows suit when it can, with the cheapest card that beats the winning one or else its
     * lowest; otherwise trumps as cheaply as wins, or throws its lowest card.
     */
    private String follow(Suit lead, CardSprite winning) {
        Suit trump = scene.getTrump();
        String toBeat = winning.getLabel().substring(1);
        String card = null;
        if (hasSuit(lead)) {
            // A trick already won by a trump cannot be beaten by following suit, so then only the
            // lowest card of the lead suit is looked for.
            if (winning.getSuit() == lead)
                card = find(lead, toBeat, false);
            if (card == null)
                card = find(lead, null, false);
        } else if (hasSuit(trump)) {
            // Against a winning trump it must trump higher; against any other winner its lowest
            // trump wins.
            card = find(trump, (winning.getSuit() == trump) ? toBeat : null, false);
        }
        // Reached when no card qualified, including when no trump is high enough; the lowest card
        // of any suit may then be a low trump.
        if (card == null)
            card = find(null, null, false);
        return take(card);
    }

    /**
     * The lowest (or highest) card of the suit, or of any suit for null, ranked above the given
     * rank if one is given; null if there is none.
     */
    private String find(Suit suit, String above, boolean highest) {
        String found = null;
        for (String label : (List<String>) cards) {
            String rank = label.substring(1);
            // Looking for the lowest, a later card of equal rank replaces the one found; looking
            // for the highest, the first of equal rank is kept.
            if ((suit == null || Suit.fromSymbol(label.charAt(0)) == suit)
                    && (above == null || GameUtils.compareRanks(rank, above) > 0)
                    && (found == null
                    || (GameUtils.compareRanks(rank, found.substring(1)) > 0) == highest))
                found = label;
        }
        return found;
    }

    private String take(String label) {
        // Removes the first equal label; the label is returned even when it was not held.
        cards.remove(label);
        return label;
    }
}
