package prisara.teen_do_paanch.core;

import org.andengine.c.c_2;

/**
 * Timed modifier that starts the leader's turn when a(entity) runs, after calling the superclass
 * version; SinglePlayerTable creates it with 0.4f.
 */
class DelayedTurnAction extends org.andengine.c.a.b {

	final prisara.teen_do_paanch.core.SinglePlayerTable table;

	DelayedTurnAction(SinglePlayerTable mainScene,
			float duration) {

		super(duration);
		table = mainScene;
	}

	protected void a(c_2 entity) {

		super.a(entity);
		table.onPlayerTurn(table.leader);
	}
}
