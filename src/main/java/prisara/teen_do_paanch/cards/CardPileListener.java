package prisara.teen_do_paanch.cards;

/**
 * Told each time a player wins a trick.
 */
public interface CardPileListener {

    /**
     * tricks is the player's total so far, not the change.
     */
    void onCountChanged(String player, int tricks);
}
