package prisara.teen_do_paanch.core;

import android.widget.Toast;

import prisara.teen_do_paanch.cards.Suit;
import prisara.teen_do_paanch.engine.GameUtils;
import prisara.teen_do_paanch.engine.SoundAssets;
import prisara.teen_do_paanch.trumpselect.CardSprite;

import java.util.List;

import org.andengine.input.a.a_2;

/**
 * Touch listener for dragging and dropping card sprites. Subclasses decide
 * what should happen once a card is dropped over the play area. Returning a
 * released card to the hand is handled here.
 */
public abstract class CardDragListener implements org.andengine.c.c.c {

    private Suit leadSuit;
    private CardSprite draggedCard;
    final GameScene game;

    protected CardDragListener(GameScene scene, Suit leadSuit) {
        game = scene;
        this.leadSuit = leadSuit;
    }

    /**
     * Called when a card has been dropped in the play area and follows the
     * rules.
     */
    public abstract void onCardReleased(CardSprite released);

    @Override
    public boolean a(org.andengine.c.c.e pScene, a_2 pSceneTouchEvent) {

        // On touch-down the hand is scanned from its last card to its first, so the card drawn on
        // top wins where cards overlap. The event is always consumed, even when no card is hit.
        if (pSceneTouchEvent.f()) {

            // Scan the hand from the top-most card downwards to pick the card
            // under the user's finger.
            List<String> cards = game.hands[0].getCards();
            for (int index = cards.size() - 1; index >= 0; index--) {
                String label = cards.get(index);
                if (game.cardSprites.getCard(label).a(
                        pSceneTouchEvent.b(), pSceneTouchEvent.c())) {
                    draggedCard = game.cardSprites.getCard(label);
                    draggedCard.c(game.hands[0].getCards().size());
                    game.hands[0].getSprite().G();
                    draggedCard.a(new org.andengine.c.a.k(0.15f, draggedCard
                            .C(), 0));
                    // The label is taken out of the hand before the hand is laid out again, so the
                    // remaining cards close the gap while the card is dragged.
                    game.hands[0].getCards().remove(label);
                    game.dealCards();
                    game.resources.play(SoundAssets.drawSound);
                    break;
                }
            }

            return true;
        }

        // While the finger moves, the card's centre follows the touch point by offsetting half its
        // width and height.
        if (pSceneTouchEvent.h() && draggedCard != null) {

            draggedCard.a_(pSceneTouchEvent.b()
                    - draggedCard.i() / 2,
                    pSceneTouchEvent.c()
                            - draggedCard.j() / 2);

        } else if (draggedCard != null) {

            // A card dropped below stackY goes back into the hand, with no rule check.
            if (draggedCard.B() > game.stackY) {

                game.hands[0].getCards().add(draggedCard.getLabel());

                game.prepareHand();

            } else if (leadSuit != null
                    && draggedCard.getSuit() != leadSuit &&game.hands[0].hasSuit(leadSuit)) {

                GameUtils.showToast(game.activity, "Invalid move!",
                        Toast.LENGTH_SHORT);

                game.resources.play(SoundAssets.errorSound);

                game.hands[0].getCards().add(draggedCard.getLabel());

                game.prepareHand();

            } else {

                onCardReleased(draggedCard);

                // Immediately replace the touch listener so that this case
                // is not triggered again.
                game.a(new IdleTouchListener(game));
            }
            // The reference is cleared on every release, so a later move with no new touch-down
            // does nothing.
            draggedCard = null;
        }

        return true;
    }
}
