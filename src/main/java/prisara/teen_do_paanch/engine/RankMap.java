package prisara.teen_do_paanch.engine;

import java.util.HashMap;

/**
 * Maps each rank to its order in TrickPattern.ranks.
 */
class RankMap extends HashMap
{
	RankMap()
	{
		// The value is the index: "7" maps to 0 and "A" to 7.
		for (int i = 0; i < TrickPattern.ranks.length; i++)
			put(TrickPattern.ranks[i], i);
	}
}
