/*
 * Runs one game's setup in fixed order; the later two steps read hands and leader, which must be
 * set by then.
 */
package prisara.teen_do_paanch.core;

public class GameLoop implements Runnable {

  final GameScene scene;

  protected GameLoop(GameScene parent) {
    scene = parent;
  }

  @Override
  public void run() {
    scene.onGameStart();
    scene.dealHands();
    scene.placeCardsOnTable();
    scene.startDealAnimation();
  }
}
