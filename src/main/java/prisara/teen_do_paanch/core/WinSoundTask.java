/*
 * Plays the shuffle sound; startDealAnimation posts it at 500 ms and finishDeal stops it.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.engine.SoundAssets;

class WinSoundTask implements Runnable {

  final GameScene scene;

  WinSoundTask(GameScene parent) {
    scene = parent;
  }

  @Override
  public void run() {
    scene.resources.play(
        SoundAssets.shuffleSound);
  }
}
