package prisara.teen_do_paanch.engine;

/**
 * The ranks of every suit, low to high, and the cards each player gets per deal round.
 */
public class TrickPattern
{
	/**
	 * Low to high, so a larger index means a higher rank; RankMap turns a rank back into its
	 * index.
	 */
	public static final String[] ranks = {"7", "8", "9", "10", "J", "Q", "K", "A"};

	/**
	 * Only the first round deals five: the own hand shows face up in that round, and the leader
	 * sees the rest once trump is set.
	 */
	public static final int[] dealPattern = {5, 3, 2};
}
