/*
 * Host-side deal that runs on its own thread. It shuffles the card keys, picks a random leader
 * from playerIds, builds playerNames in playerIds order and broadcasts everything with the table
 * as the callback.
 */
package prisara.teen_do_paanch.core;

import java.util.ArrayList;
import java.util.Arrays;

class DealTask implements Runnable {

	final prisara.teen_do_paanch.core.MultiplayerTable table;

	DealTask(MultiplayerTable mainScene) {

		table = mainScene;
	}

	@Override
	public void run() {

		table.shuffledCards = table.cardSprites.shuffledKeys();
		table.leader = (String) table.playerIds
				.get(prisara.teen_do_paanch.engine.GameUtils.randomInt(0, 2));

		// one slot per participant, in the order of playerIds
		table.playerNames = new ArrayList(Arrays.asList(new String[3]));
		// receivedNames only holds senders already found in playerIds, so indexOf here never
		// returns -1.
		for (String[] pair : table.receivedNames)
			table.playerNames.set(
					table.playerIds.indexOf(pair[0]),
					pair[1]);

		table.playerNames.set(
				table.playerIds.indexOf(table.localId),
				table.activity.preferences.getString("p_name",
						"Unknown"));

		table.messenger.broadcastDeal(table.shuffledCards, table.playerIds,
				table.playerNames, table.leader, table.hostId, table);
	}
}
