package prisara.teen_do_paanch.cards;

import prisara.teen_do_paanch.engine.GameUtils;

/**
 * The four suits. The symbol starts every card label and ends every card asset name; the rank
 * orders a sorted hand so that colours alternate.
 */
public enum Suit {
    /**
     * The ranks put Clubs, Hearts, Spades, Diamonds in order 0 to 3, so black and red alternate in
     * a sorted hand.
     */
    Clubs('C', 0), Diamonds('D', 3), Hearts('H', 1), Spades('S', 2);

    private final char symbol;
    private final int rank;

    Suit(char symbol, int rank) {
        this.symbol = symbol;
        this.rank = rank;
    }

    public char getSymbol() {
        return symbol;
    }

    public int getRank() {
        return rank;
    }

    public static Suit fromSymbol(char symbol) {
        for (Suit s : values()) {
            if (s.symbol == symbol)
                return s;
        }
        // null for a character that is no suit symbol.
        return null;
    }

    public static Suit pickRandom() {
        // values() has four entries, so the index must stay within 0 to 3.
        return values()[GameUtils.randomInt(0, 3)];
    }
}
