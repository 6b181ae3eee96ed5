/*
 * Sequence carried by the third card of each trick; when it ends, after the superclass handling,
 * ten played tricks open the stats, otherwise playerName, the trick winner, gets the turn.
 */
package prisara.teen_do_paanch.core;

import org.andengine.c.c_2;

class PlayerTurnSequence extends org.andengine.c.a.l {

  final GameScene scene;
  final String playerName;

  PlayerTurnSequence(GameScene parent, org.andengine.c.a.g[] modifiers, String winnerName) {
    super(modifiers);
    scene = parent;
    playerName = winnerName;
  }

  @Override
  protected void a(Object entity) {
    onFinishedEntity((c_2) entity);
  }

  protected void onFinishedEntity(c_2 entity) {
    super.a(entity);
    if (scene.tricksPlayed == 10)
      scene.showMatchStats();
    else
      scene.onPlayerTurn(playerName);
  }
}
