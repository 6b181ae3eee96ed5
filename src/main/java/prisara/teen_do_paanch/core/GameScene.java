/*
 * Drives one match of a three-player trick game: hands holds the three CardPile players, and
 * hands[0] is the one laid out face up at the bottom and reported as "You" in the stats. GameLoop
 * calls onGameStart, dealHands, placeCardsOnTable and startDealAnimation in that order, and the
 * deal ends in finishDeal, which calls onDealFinished. Each trick goes through resolveTrick, whose
 * last card hands the turn to the winner through PlayerTurnSequence or, after ten tricks, calls
 * showMatchStats, which writes a row to player_stats. The fields leader, trumpSuit and
 * tricksPlayed are shared across these steps and the subclasses.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.activities.GameActivity;
import prisara.teen_do_paanch.animation.CardDealModifier;
import prisara.teen_do_paanch.cards.CardPile;
import prisara.teen_do_paanch.cards.Suit;
import prisara.teen_do_paanch.engine.BackgroundTextures;
import prisara.teen_do_paanch.engine.CardDeck;
import prisara.teen_do_paanch.engine.GameUtils;
import prisara.teen_do_paanch.engine.SoundAssets;
import prisara.teen_do_paanch.engine.TrickPattern;
import prisara.teen_do_paanch.trumpselect.CardBackSprite;
import prisara.teen_do_paanch.trumpselect.CardSprite;
import prisara.teen_do_paanch.trumpselect.ScoreBoard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

public abstract class GameScene extends BaseScene {

  /**
   * Three slots, created in the constructor; playersInOrder, findPlayer and the layout code index
   * 0, 1 and 2 directly.
   */
  protected CardPile[] hands;
  protected b_2[] playerPanels;
  protected List shuffledCards;
  protected ScoreBoard scoreBoard;
  /**
   * Name of the leading player, compared with CardPile.getName to choose the turn order and which
   * own cards are dealt face up.
   */
  protected String leader;
  protected Suit trumpSuit;
  protected CardBackSprite table;
  /**
   * Set in startDealAnimation to 1.5 card heights above the fan's base y from computeCardLayout.
   */
  protected float stackY;

  /**
   * Scaled from 55 and 75 with toScaledX in the constructor; both drive the fan geometry.
   */
  protected float cardSpacing, cardHeight;

  protected CardDeck cardSprites;
  /**
   * Counts resolved tricks; PlayerTurnSequence ends the match when it equals 10.
   */
  protected int tricksPlayed = 0;

  public GameScene(GameActivity activity) {
    super(activity);
    hands = new CardPile[3];
    playerPanels = new b_2[3];
    a(BackgroundTextures.gameBackground);

    table = new CardBackSprite(this);
    b((c_2) table);

    cardSprites = new CardDeck(this);
    cardSpacing = toScaledX(55);
    cardHeight = toScaledX(75);
  }

  abstract protected void onPlayerTurn(String player);

  abstract public void leaveTable();

  /**
   * Needs scoreBoard and leader set first. The toast is skipped when hands[0] is the leader.
   */
  protected void setTrumpSuit(Suit suit) {
    trumpSuit = suit;
    scoreBoard.setTrumpSuit(trumpSuit);
    if (!leader.equals(hands[0].getName()))
      GameUtils.showToast(activity, "Trump Suit - " + trumpSuit.toString(), 0);
  }

  /**
   * c1 is the led card. When c2 follows suit, c1 keeps the trick only if compareRanks on the ranks
   * (the label without its first character) is positive, so a zero gives it to c2; otherwise c2
   * takes it only as trump. Example with hearts as trump: c1 a spade, c2 a diamond, c3 a heart; c2
   * neither follows nor trumps so c1 holds, then c3 wins as trump.
   */
  protected void resolveTrick(CardSprite c1, CardSprite c2, CardSprite c3) {
    // resolve trick
    CardSprite trickTaker;
    if (c2.getSuit() == c1.getSuit()) {
      int res = GameUtils.compareRanks(
          c1.getLabel().substring(1), c2.getLabel().substring(1));
      trickTaker = (res > 0) ? c1 : c2;
    } else {
      if (c2.getSuit() == trumpSuit)
        trickTaker = c2;
      else
        trickTaker = c1;
    }
    // c3 is compared with the current taker, not with c1, so once c2 has trumped, a card of the
    // led suit can no longer win.
    if (c3.getSuit() == trickTaker.getSuit()) {
      int res = GameUtils.compareRanks(
          trickTaker.getLabel().substring(1), c3.getLabel().substring(1));
      trickTaker = (res > 0) ? trickTaker : c3;
    } else if (c3.getSuit() == trumpSuit)
      trickTaker = c3;

    // Incremented before the animations are built so PlayerTurnSequence reads the new count when
    // c3's sequence ends.
    tricksPlayed++;
    CardPile trickWinner = trickTaker.getOwner();
    float winnerX = trickWinner.getX();
    float winnerY = trickWinner.getY();
    // The winner's name is passed on so the next onPlayerTurn starts with the trick winner.
    String trickLeader = trickWinner.getName();

    trickWinner.advance();
    c1.clearOwner();
    c2.clearOwner();
    c3.clearOwner();

    // c1 and c2 get the same two-step pair aimed at the winner's x and y; only c3 carries
    // PlayerTurnSequence, with an extra trailing 0.3f step, so the next turn or the stats start
    // once per trick.
    c1.a(
        new org.andengine.c.a.l(new org.andengine.c.a.b(0.3f),
            new org.andengine.c.a.i(0.3f, c1.A(), winnerX, c1.B(), winnerY)));
    c2.a(
        new org.andengine.c.a.l(new org.andengine.c.a.b(0.3f),
            new org.andengine.c.a.i(0.3f, c2.A(), winnerX, c2.B(), winnerY)));
    c3.a(new PlayerTurnSequence(this, new org.andengine.c.a.g[]{
        new org.andengine.c.a.b(0.3f),
        new org.andengine.c.a.i(0.3f, c3.A(), winnerX, c3.B(), winnerY),
        new org.andengine.c.a.b(0.3f)
    }, trickLeader));
  }

  /**
   * Passes 8, 9 and 10 to each pile sprite's c in turn order starting from player;
   * enableTrumpPicker passes 11, above all three.
   */
  protected void highlightPlayer(String player) {
    Iterator itr = playersInOrder(player);
    int order = 8;
    while (itr.hasNext()) {
      CardPile pile = (CardPile) itr.next();
      pile.getSprite().c(order);
      order++;
    }
    G();
  }

  /**
   * Rotates the fixed seating from first, so hands[1] gives 1, 2, 0. A name matching neither
   * hands[0] nor hands[1] falls through to start at hands[2].
   */
  protected Iterator playersInOrder(String first) {
    ArrayList ordered = new ArrayList(3);
    if (first.equals(hands[0].getName())) {
      ordered.add(hands[0]);
      ordered.add(hands[1]);
      ordered.add(hands[2]);
    } else if (first.equals(hands[1].getName())) {
      ordered.add(hands[1]);
      ordered.add(hands[2]);
      ordered.add(hands[0]);
    } else {
      ordered.add(hands[2]);
      ordered.add(hands[0]);
      ordered.add(hands[1]);
    }
    return ordered.iterator();
  }

  @Override
  public void onBackPressed() {
    activity.runOnUiThread(new QuitPromptTask(this));
  }

  /**
   * Returns null until all three hands exist. A name matching neither hands[0] nor hands[1] yields
   * hands[2], unknown names included.
   */
  protected CardPile findPlayer(String name) {
    if (hands[0] == null || hands[1] == null || hands[2] == null)
      return null;

    if (hands[0].getName().equals(name))
      return hands[0];
    else if (hands[1].getName().equals(name))
      return hands[1];
    else
      return hands[2];
  }

  public Suit getTrump() {
    return trumpSuit;
  }

  /**
   * Requires hands to be filled. Panel 0 is centered at the bottom with a toScaledY(2) margin;
   * panels 1 and 2 take -90 and 90 through e, the same azimuths their cards are dealt with. Panel
   * 2's x reads panel 1's a().f(), so panel 1 must be built first.
   */
  protected void layoutHands() {
    playerPanels[0] = hands[0].createSprite(activity.defaultFont,
        getVertexBufferObjectManager());
    playerPanels[0].a_((cameraWidth - playerPanels[0].i()) / 2,
        cameraHeight - playerPanels[0].j() - toScaledY(2));
    b((c_2) playerPanels[0]);

    playerPanels[1] = hands[1].createSprite(activity.defaultFont,
        getVertexBufferObjectManager());
    playerPanels[1].e(-90);
    playerPanels[1].a_(cameraWidth - playerPanels[1].i() / 2f
            - playerPanels[1].a().f(),
        (cameraHeight - playerPanels[1].j()) / 2f);
    b((c_2) playerPanels[1]);

    playerPanels[2] = hands[2].createSprite(activity.defaultFont,
        getVertexBufferObjectManager());
    playerPanels[2].e(90);
    playerPanels[2].a_(playerPanels[1].a().f()
            - playerPanels[2].i() / 2f,
        (cameraHeight - playerPanels[2].j()) / 2f);
    b((c_2) playerPanels[2]);
  }

  /**
   * Sorts hands[0]'s card list in place with CardComparator; dealCards then places each card by
   * its list index.
   */
  protected void sortHand() {
    Collections.sort(hands[0].getCards(),
        new CardComparator(this));
  }

  /**
   * Returns start x, base y and first rotation for the own-hand fan. Example with 10 cards and
   * spacing s: dealEndX = s + (s/2.5)*11 = 5.4s, start x = (cameraWidth - 5.4s)/2, and rotation
   * starts at -50, each card adding 10 up to 40.
   */
  protected float[] computeCardLayout() {
    float dealEndX = cardSpacing
        + (cardSpacing / 2.5f)
        * (hands[0].getCards().size() + 1);
    float dealEndY = cameraHeight - (cardHeight * 0.75f)
        - playerPanels[0].j();
    float rotation = -(hands[0].getCards().size()
        * 5);
    return new float[]{
        (cameraWidth - dealEndX) / 2f,
        dealEndY,
        rotation
    };
  }

  protected void dealCards() {
    float[] layout = computeCardLayout();

    CardSprite card;
    // Same geometry as the hands[0] branch of startDealAnimation, so cards return to the dealt
    // slots but in sorted order.
    for (int i = 0; i < hands[0].getCards().size(); i++) {
      card = cardSprites.getCard((String) hands[0].getCards().get(i));
      card.setFaceDown(false);
      card.c(i);
      // y subtracts cos(rotation) times cardHeight, so the middle cards, whose rotation is near 0,
      // are offset the most.
      org.andengine.c.a.j anim = new org.andengine.c.a.j(new org.andengine.c.a.i(0.4f,
          card.A(),
          layout[0] + (cardSpacing / 2.5f) * (i + 1),
          card.B(),
          layout[1] - (float) Math.cos(Math.toRadians(layout[2])) * cardHeight),
          new org.andengine.c.a.k(0.4f, card.C(), layout[2]));
      anim.a(true);
      card.a(anim);

      layout[2] += 10.0f;
    }
    hands[0].getSprite().G();
  }

  /**
   * Raises the trump picker, the child attached last, above the hands.
   */
  protected void enableTrumpPicker() {
    L().c(11);
    G();
  }

  /**
   * Sorting must come first because dealCards takes each card's slot from its list index.
   */
  protected void prepareHand() {
    sortHand();
    dealCards();
  }

  /**
   * Every card of every player starts at the screen center and is passed to its owner's sprite, in
   * turn order from leader.
   */
  protected void placeCardsOnTable() {
    Iterator itr = playersInOrder(leader);
    while (itr.hasNext()) {
      CardPile curr = (CardPile) itr.next();
      CardSprite card;
      for (String cardLabel : (List<String>) curr.getCards()) {
        card = cardSprites.getCard(cardLabel);
        card.c((cameraWidth - card.i()) / 2);
        card.d((cameraHeight - card.j()) / 2);
        curr.getSprite().b(card);
      }
    }
    highlightPlayer(leader);
  }

  /**
   * Targets follow turn order from leader: 5, 3 and 2, which sum to the 10 tricks a match lasts;
   * scoreBoard is rebuilt afterwards to read the new counts.
   */
  protected void assignBids() {
    Iterator pItr = playersInOrder(leader);
    ((CardPile) pItr.next()).setBaseCount(5);
    ((CardPile) pItr.next()).setBaseCount(3);
    ((CardPile) pItr.next()).setBaseCount(2);
    scoreBoard.rebuild(this, hands[0], hands[1], hands[2]);
  }

  protected void startDealAnimation() {
    // Handler delays are in milliseconds: the shuffle sound at 500 and the deal sound at 1300,
    // matching the first card's 1.3f delay below.
    activity.getHandler().postDelayed(new WinSoundTask(this), 500L);
    activity.getHandler().postDelayed(new LoseSoundTask(this), 1300L);

    float[] layout = computeCardLayout();
    stackY = (float) (layout[1] - cardHeight * 1.5);

    float delay = 1.3f;
    int relCardX = 0;
    int dealOffset = 0;
    // Each dealPattern entry is one round: every player, from leader, gets the next numCards of
    // their own list, then dealOffset moves on. The pattern's total must not exceed a hand's size,
    // or subList throws.
    for (int numCards : TrickPattern.dealPattern) {
      Iterator itr = playersInOrder(leader);
      CardPile curr;
      while (itr.hasNext()) {
        curr = (CardPile) itr.next();
        for (String label :
            (List<String>) curr.getCards().subList(dealOffset, dealOffset + numCards)) {
          CardSprite card = cardSprites.getCard(label);
          card.setOwner(curr);

          // compute card position
          float cardX;
          float cardY;
          float azimuth;
          // relCardX and layout[2] advance only for hands[0] and carry over between rounds,
          // reproducing the fan that dealCards builds.
          if (curr == hands[0]) {
            cardX = layout[0] + (cardSpacing / 2.5f) * (relCardX + 1);
            cardY = layout[1] - (float) Math.cos(Math.toRadians(layout[2])) * cardHeight;
            azimuth = layout[2];
            layout[2] += 10.0f;
            card.c(relCardX);
            relCardX++;
          } else if (curr == hands[1]) {
            // Cards of the other two players are sent past the right or left edge at their panel's
            // azimuth, keeping their current y.
            cardX = cameraWidth + cardSpacing * 2f;
            cardY = card.B();
            azimuth = -90;
          } else {
            cardX = -cardHeight * 2f;
            cardY = card.B();
            azimuth = 90;
          }

          // the own hand shows its faces in the five-card round and when another player leads
          boolean faceDown;
          if (curr == hands[0] && (numCards == 5 || !curr.getName().equals(leader)))
            faceDown = false;
          else
            faceDown = true;

          // The saved target lets TapToContinueListener jump every card straight to it when the
          // deal is skipped.
          card.saveState(cardX, cardY, azimuth, faceDown);
          card.a(new CardDealModifier(card,
              delay,
              cardX,
              cardY,
              azimuth,
              faceDown));
          // Each card starts 0.4f after the previous one; with N cards delay ends at 1.3 + 0.4N,
          // 13.3 for 30 cards, which times EndOfTurnDelay.
          delay += 0.4f;
        }
      }
      dealOffset += numCards;
    }

    EndOfTurnDelay endOfTurnDelay =
        new EndOfTurnDelay(this, delay);
    // Only SinglePlayerTable adds DealDelay, which after 1.5f lets a tap skip the deal; it keeps
    // endOfTurnDelay so the tap path can remove it.
    if (this instanceof SinglePlayerTable)
      a(
          new DealDelay(this, 1.5f, endOfTurnDelay));
    a(endOfTurnDelay);
  }

  protected abstract void onGameStart();

  protected abstract void dealHands();

  protected abstract void onDealFinished();

  protected abstract void onTrumpSet();

  /**
   * Reached from EndOfTurnDelay or from TapToContinueListener, which removes that delay first, so
   * each deal finishes once.
   */
  void finishDeal() {
    // Input goes to the idle listener before the deal-finished hook runs, and both deal sounds are
    // stopped.
    a(new IdleTouchListener(this));
    onDealFinished();
    SoundAssets.shuffleSound.e();
    SoundAssets.dealSound.e();
  }

  /**
   * buildStatsMessage also writes the stats row, so that happens on the calling thread before the
   * dialog is posted to the UI thread.
   */
  void showMatchStats() {
    String message = buildStatsMessage();
    activity.runOnUiThread(
        new ShowMatchStatsTask(this, message));
  }

  /**
   * Builds the text with <br> and <b> markup; hands[0] wins when getProgress() is 0 or more. Each
   * call also stores a row through saveStats.
   */
  private String buildStatsMessage() {
    // show stats
    String stats = hands[1].getShortLabel() + "'s Tricks : "
        + hands[1].getCount() + "/" + hands[1].getBaseCount()
        + "<br>" + hands[2].getShortLabel() + "'s Tricks : "
        + hands[2].getCount() + "/" + hands[2].getBaseCount()
        + "<br><br><b>" + hands[0].getShortLabel()
        + "'s stats</b><br>"
        + "Target Tricks : " + hands[0].getBaseCount()
        + "<br>Tricks Made : " + hands[0].getCount()
        + "<br><br>" + (hands[0].getProgress() >= 0 ? "Congrats! You win!" : "You lose!");

    //record data in disk
    saveStats(hands[0].getBaseCount(),
        hands[0].getCount());
    return stats;
  }

  /**
   * game_type is 0 for SinglePlayerTable and 1 otherwise, the two codes StatsScene counts; the
   * integers are concatenated into the SQL text. Also reached from QuitConfirmListener when
   * quitting mid-match.
   */
  void saveStats(int targetTricks, int tricksMade) {
    activity.statsDatabase.execSQL(
        "INSERT INTO player_stats (game_type, target_tricks, tricks_made) VALUES ("
            + ((this instanceof SinglePlayerTable) ? 0 : 1)
            + ", "
            + targetTricks
            + ", "
            + tricksMade
            + ");");
    activity.submitScoreAsync();
  }
}
