/*
 * Plays the deal sound; startDealAnimation posts it at 1300 ms and finishDeal stops it.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.engine.SoundAssets;

class LoseSoundTask implements Runnable {

  final GameScene scene;

  LoseSoundTask(GameScene parent) {
    scene = parent;
  }

  @Override
  public void run() {
    scene.resources.play(
        SoundAssets.dealSound);
  }
}
