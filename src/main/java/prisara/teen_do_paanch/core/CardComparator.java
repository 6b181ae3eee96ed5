/*
 * Orders card labels for sorting the own hand: each label is split at its first character,
 * differing suits compare by the difference of their Suit ranks, and equal suits fall back to
 * GameUtils.compareRanks on the remainder.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.cards.Suit;
import prisara.teen_do_paanch.engine.GameUtils;

import java.util.Comparator;

class CardComparator implements Comparator {
  final GameScene scene;

  CardComparator(GameScene parent) {
    scene = parent;
  }

  public int compareCards(String card1, String card2) {
    String[] arr1 = GameUtils.splitFirstChar(card1);
    String[] arr2 = GameUtils.splitFirstChar(card2);
    if (!arr1[0].equals(arr2[0]))
      return Suit.fromSymbol(arr1[0].charAt(0)).getRank()
          - Suit.fromSymbol(arr2[0].charAt(0)).getRank();
    else
      return GameUtils.compareRanks(arr1[1], arr2[1]);
  }

  @Override
  public int compare(Object c1, Object c2) {
    return compareCards((String) c1, (String) c2);
  }
}
