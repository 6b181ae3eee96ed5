package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.trumpselect.CardSprite;

import java.util.Collection;

import org.andengine.input.a.a_2;

class TapToContinueListener implements org.andengine.c.c.c {

  final DealDelay owner;

  TapToContinueListener(DealDelay parent) {
    owner = parent;
  }

  @Override
  public boolean a(org.andengine.c.c.e pScene, a_2 touchEvent) {
    // The pending end-of-deal delay is removed first so the deal does not finish twice.
    owner.scene.b(owner.callback);
    // skip the deal animation and put every card at its saved place
    for (CardSprite card : (Collection<CardSprite>) owner.scene.cardSprites.values()) {
      // Stops each card's running modifiers and applies its saved place, rotation and face state.
      card.H();
      card.a_(card.getSavedX(), card.getSavedY());
      card.e(card.getSavedRotation());
      card.setFaceDown(card.isSavedFaceDown());
    }
    // Finishes the deal directly since the removed delay will not do it.
    owner.scene.finishDeal();
    return true;
  }
}
