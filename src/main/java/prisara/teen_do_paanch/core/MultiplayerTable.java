/*
 * Three-player table played over a Google Play Games real-time room. Every peer picks the same
 * host by sorting participant ids. Non-hosts send their name; the host collects two names, deals
 * on a DealTask thread and broadcasts the deal, after which each peer builds its hands and runs
 * the game. The trump suit and each played card are broadcast. The local PlayedCardAction and
 * incoming messages both update cardsPlayed and cardsInTrick, and finishTrick resolves the trick
 * on the third card.
 */
package prisara.teen_do_paanch.core;

import android.util.Log;

import prisara.teen_do_paanch.activities.GameActivity;
import prisara.teen_do_paanch.cards.CardPile;
import prisara.teen_do_paanch.engine.MessageCallback;
import prisara.teen_do_paanch.engine.MessageSender;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.Room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MultiplayerTable extends GameScene implements
MessageCallback {

	/**
	 * Display names, in the same order as playerIds.
	 */
	ArrayList playerNames;
	private com.google.android.gms.common.api.n googleApiClient;
	private String roomId;
	/**
	 * Number of cards stored in cardsPlayed for the current trick, from 0 to 3.
	 */
	int cardsInTrick;
	/**
	 * Host-side count of the names stored in receivedNames.
	 */
	private int namesReceived;
	/**
	 * Host only: up to two [participant id, name] pairs sent by the other players.
	 */
	String[][] receivedNames;
	MessageSender messenger;
	/**
	 * Participant ids in turn order; set here only on the host, and on other peers from the deal
	 * message.
	 */
	ArrayList playerIds;
	prisara.teen_do_paanch.trumpselect.CardSprite[] cardsPlayed;
	String localId, hostId;

	public MultiplayerTable(GameActivity activity,
			com.google.android.gms.common.api.n client, Room room) {

		super(activity);

		cardsInTrick = 0;
		cardsPlayed = new prisara.teen_do_paanch.trumpselect.CardSprite[3];
		namesReceived = 0;
		receivedNames = new String[2][2];

		googleApiClient = client;
		roomId = room.getRoomId();
		hostId = pickHost(room);
		localId = room.getParticipantId(Games.Players
				.getCurrentPlayerId(client));
		messenger = new MessageSender(client, roomId);

		// Non-hosts leave playerIds null until message type 1 arrives.
		if (hostId.equals(localId))
			playerIds = room.getParticipantIds();

		activity.progressDialog.showMessage("Initializing game...");

		sendNameToHost();
	}

	// local player at the bottom, the next two in turn order to the right and left
	private void createHands() {

		// Indices wrap from 2 back to 0, so with localId at index 2, hands[1] gets index 0 and
		// hands[2] gets index 1.
		int idx = playerIds.indexOf(localId);
		hands[0] = new prisara.teen_do_paanch.cards.CardPile(localId, activity
				.preferences.getString(
						"p_name", "Player"), this,
						(cameraWidth - table.i())
						/ 2, cameraHeight + cardHeight);

		idx++;
		if (idx > 2)
			idx = 0;

		hands[1] = new prisara.teen_do_paanch.cards.CardPile(
				(String) playerIds.get(idx),
				(String) playerNames.get(idx),
				this, cameraWidth + table.i(),
				(cameraHeight - cardSpacing) / 2);

		idx++;
		if (idx > 2)
			idx = 0;

		hands[2] = new prisara.teen_do_paanch.cards.CardPile(
				(String) playerIds.get(idx),
				(String) playerNames.get(idx),
				this, -table.i(),
				(cameraHeight - cardSpacing) / 2);
	}

	private void startDealThread() {

		new Thread(new DealTask(this)).start();
	}

	private void sendNameToHost() {

		if (!hostId.equals(localId))
			messenger.sendMessage((byte) 0,
					activity.preferences
					.getString("p_name", "Unknown"), hostId);
	}

	/**
	 * Returns the id that follows currentId, wrapping: for ids [a, b, c], c gives a. An id not in
	 * the list gives -1 + 1 = 0, which is the first id.
	 */
	String nextPlayerAfter(String currentId) {

		int idx = playerIds.indexOf(currentId) + 1;
		if (idx > 2)
			idx = 0;

		return (String) playerIds.get(idx);
	}

	/**
	 * Every peer sorts the same ids and takes the smallest, so all peers agree on the host without
	 * exchanging messages.
	 */
	private String pickHost(Room room) {

		ArrayList ids = room.getParticipantIds();
		Collections.sort(ids);

		return (String) ids.get(0);
	}

	/**
	 * A suit received from another peer starts play at once. A local choice is first broadcast to
	 * the other two, and onTrumpSet runs when TurnDoneCallback fires.
	 */
	void applyTrump(prisara.teen_do_paanch.cards.Suit trump,
			boolean received) {

		setTrumpSuit(trump);

		if (received)
			onTrumpSet();
		else
			messenger.broadcastExcept((byte) 3,
					"" + trump.getSymbol(), playerIds, localId,
					new TurnDoneCallback(this));
	}

	/**
	 * Must follow the deal, because building the hands needs playerIds and playerNames.
	 */
	private void setupAndStart() {

		createHands();
		activity.progressDialog.dismiss();
		activity.runOnUpdateThread(new GameLoop(this));
	}

	/**
	 * Resolves the three stored cards in play order, then clears the array and the count for the
	 * next trick.
	 */
	final void finishTrick() {

		super.resolveTrick(cardsPlayed[0], cardsPlayed[1], cardsPlayed[2]);
		cardsPlayed = new prisara.teen_do_paanch.trumpselect.CardSprite[3];
		cardsInTrick = 0;
	}

	void startTurn(String currentId) {

		String message;

		// The lead suit is null on an empty trick; otherwise it is the suit of cardsPlayed[0].
		if (currentId.equals(localId)) {
			a(new PlayedCardAction(
					this,
					(cardsInTrick == 0) ? null
							: cardsPlayed[0].getSuit(), currentId));
			message = "Your turn";
		} else {
			message = findPlayer(currentId).getShortLabel()
					+ "'s turn";
		}

		scoreBoard.setMessage(message);
	}

	@Override
	public void leaveTable() {

		// 10 tricks played counts as a finished game, so the progress message appears only when
		// leaving mid-game.
		if (tricksPlayed != 10)
			activity.progressDialog.showMessage("Disconnecting...");

		com.google.android.gms.games.c.m.a(googleApiClient, activity, roomId);
	}

	public void onRealTimeMessage(RealTimeMessage message) {

		byte[] messageData = message.b();
		if (messageData == null || messageData.length == 0)
			return;

		String senderId = message.getSenderParticipantId();
		String messageBody = messenger.decodeMessage(message);
		// The first byte of the raw data selects the message type, and empty data is ignored.
		byte messageType = messageData[0];

		// 2: card played, 3: trump suit, 1: deal from the host, 0: player name sent to the host
		if (messageType == 2)
			try {
				JSONObject jmessage = new JSONObject(messageBody);

				final prisara.teen_do_paanch.trumpselect.CardSprite card = cardSprites
						.getCard(jmessage.getString("e"));

				// Unknown cards, ownerless cards and a full trick are dropped, so cardsPlayed is
				// never written past index 2.
				if (card == null || card.getOwner() == null
						|| cardsInTrick < 0
						|| cardsInTrick >= cardsPlayed.length)
					return;

				cardsPlayed[cardsInTrick] = card;

				cardsInTrick++;

				// Otherwise the turn passes to the seat after the card's owner; for example, an
				// owner at index 1 passes to index 2.
				if (cardsInTrick == 3)
					finishTrick();
				else
					startTurn(nextPlayerAfter(card.getOwner().getName()));

			} catch (JSONException ex) {

				Log.e("3-2-5", ex.getMessage());
			}
		else if (messageType == 3) {
			// Only the first character of the body is read, as the suit symbol.
			if (messageBody == null || messageBody.length() == 0)
				return;
			applyTrump(
					prisara.teen_do_paanch.cards.Suit
					.fromSymbol(messageBody
							.charAt(0)), true);
		} else if (messageType == 1)
			try {
				// Keys a, b, c and d are read as the shuffled card keys, the participant ids, the
				// names and the leader id.
				JSONObject jCompressed = new JSONObject(messageBody);
				shuffledCards = prisara.teen_do_paanch.engine.GameUtils
						.toStringList(jCompressed.getJSONArray("a"));
				playerIds = prisara.teen_do_paanch.engine.GameUtils
						.toStringList(jCompressed.getJSONArray("b"));
				playerNames = prisara.teen_do_paanch.engine.GameUtils
						.toStringList(jCompressed.getJSONArray("c"));
				leader = jCompressed.getString("d");
				setupAndStart();
			} catch (JSONException e) {
				Log.d("3-2-5", e.getMessage());
			}
		else if (messageType == 0) {
			// A name counts only on the host, from a known participant, while fewer than two names
			// are stored. The second name resets the count and starts the deal.
			if (!hostId.equals(localId) || playerIds == null
					|| !playerIds.contains(senderId)
					|| namesReceived < 0 || namesReceived >= receivedNames.length)
				return;
			receivedNames[namesReceived][0] = senderId;
			receivedNames[namesReceived][1] = messageBody;
			namesReceived++;
			if (namesReceived == 2) {
				namesReceived = 0;
				startDealThread();
			}
		}
	}

	public void onPeerDisconnected(Room room, List participantIds) {

		if (activity.progressDialog.isShowing())
			activity.progressDialog.dismiss();

		if (tricksPlayed != 10) {
			String output;

			// A null list means the local player dropped. Otherwise the first id is named, or
			// "You" is used when no hand matches it.
			if (participantIds == null) {
				output = "You got disconnected from the game!";
			} else {
				final CardPile pile = findPlayer((String) participantIds.get(0));
				output = ((pile == null) ? "You" : pile.getShortLabel())
						+ " got disconnected from the game!";
			}

			new DisconnectDialog(this, activity, output);
		}
	}

	@Override
	protected void onPlayerTurn(String currentPlayerId) {

		highlightPlayer(currentPlayerId);

		// The count is reset before startTurn reads it.
		cardsInTrick = 0;
		startTurn(currentPlayerId);
	}

	@Override
	protected void onGameStart() {

		layoutHands();
		scoreBoard = new prisara.teen_do_paanch.trumpselect.ScoreBoard(
				this, hands[0], hands[1], hands[2]);
		b(scoreBoard);
		assignBids();
		scoreBoard.setMessage("Dealing cards");
	}

	@Override
	protected void dealHands() {

		int start = 0;

		// Each id takes the next 10 keys, so three ids hold keys 0-9, 10-19 and 20-29 in id order.
		// Every peer uses the host's lists, so the hands agree.
		for (String id : (ArrayList<String>) playerIds) {
			final CardPile hand = findPlayer(id);
			hand.setCards(shuffledCards.subList(start, start + 10));
			start += 10;
		}
	}

	@Override
	protected void onDealFinished() {


		// Only the leader opens the trump picker; the others prepare their hand and wait for the
		// type 3 message.
		if (localId.equals(leader)) {
			scoreBoard.setMessage("Waiting for you to set trump suit");
			b(new CardPlayCallback(this, this));
			enableTrumpPicker();
		} else {
			scoreBoard.setMessage("Waiting for "
					+ findPlayer(leader).getShortLabel()
					+ " to set trump suit");
			prepareHand();
		}
	}

	@Override
	protected void onTrumpSet() {

		table.show();
		onPlayerTurn(leader);
	}

	/**
	 * This is the callback DealTask passes to broadcastDeal, so the host sets up its own table
	 * once the deal has been sent.
	 */
	@Override
	public void onComplete() {

		setupAndStart();
	}
}
