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

	ArrayList playerNames;
	private com.google.android.gms.common.api.n googleApiClient;
	private String roomId;
	int tricksPlayedCount;
	private int ackCount;
	String[][] pendingResults;
	MessageSender messenger;
	ArrayList playerIds;
	prisara.teen_do_paanch.trumpselect.CardSprite[] cardsPlayed;
	String localId, hostId;

	public MultiplayerTable(GameActivity activity,
			com.google.android.gms.common.api.n googleApiClient1, Room room) {

		super(activity);

		tricksPlayedCount = 0;
		cardsPlayed = new prisara.teen_do_paanch.trumpselect.CardSprite[3];
		ackCount = 0;
		pendingResults = new String[2][2];

		googleApiClient = googleApiClient1;
		roomId = room.getRoomId();
		hostId = pickHost(room);
		localId = room.getParticipantId(Games.Players
				.getCurrentPlayerId(googleApiClient1));
		messenger = new MessageSender(googleApiClient1, roomId);

		if (hostId.equals(localId))
			playerIds = room.getParticipantIds();

		activity.progressDialog.showMessage("Initializing game...");

		joinServer();
	}

	// local player at the bottom, the next two in turn order to the right and left
	private void createHands() {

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

	private void finishTrickThread() {

		new Thread(new DealTask(this)).start();
	}

	private void joinServer() {

		if (!hostId.equals(localId))
			messenger.sendMessage((byte) 0,
					activity.preferences
					.getString("p_name", "Unknown"), hostId);
	}

	String nextPlayerAfter(String currentId) {

		int idx = playerIds.indexOf(currentId) + 1;
		if (idx > 2)
			idx = 0;

		return (String) playerIds.get(idx);
	}

	private String pickHost(Room room) {

		ArrayList ids = room.getParticipantIds();
		Collections.sort(ids);

		return (String) ids.get(0);
	}

	void applyPlayedCard(prisara.teen_do_paanch.cards.Suit card,
			boolean local) {

		setTrumpSuit(card);

		if (local)
			onRoundEnd();
		else
			messenger.broadcastExcept((byte) 3,
					"" + card.getSymbol(), playerIds, localId,
					new TurnDoneCallback(this));
	}

	private void setupAndStart() {

		createHands();
		activity.progressDialog.dismiss();
		activity.runOnUpdateThread(new GameLoop(this));
	}

	final void finishTrick() {

		super.resolveTrick(cardsPlayed[0], cardsPlayed[1], cardsPlayed[2]);
		cardsPlayed = new prisara.teen_do_paanch.trumpselect.CardSprite[3];
		tricksPlayedCount = 0;
	}

	void startTurn(String currentId) {

		String message;

		if (currentId.equals(localId)) {
			a(new PlayedCardAction(
					this,
					(tricksPlayedCount == 0) ? null
							: cardsPlayed[0].getSuit(), currentId));
			message = "Your turn";
		} else {
			message = findPlayer(currentId).getShortLabel()
					+ "'s turn";
		}

		trickEvaluator.setMessage(message);
	}

	@Override
	public void playNextTurn() {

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
		byte messageType = messageData[0];

		// 2: card played, 3: trump suit, 1: deal from the host, 0: player name sent to the host
		if (messageType == 2)
			try {
				JSONObject jmessage = new JSONObject(messageBody);

				final prisara.teen_do_paanch.trumpselect.CardSprite card = cardSprites
						.getCard(jmessage.getString("e"));

				if (card == null || card.getOwner() == null
						|| tricksPlayedCount < 0
						|| tricksPlayedCount >= cardsPlayed.length)
					return;

				cardsPlayed[tricksPlayedCount] = card;

				tricksPlayedCount++;

				if (tricksPlayedCount == 3)
					finishTrick();
				else
					startTurn(nextPlayerAfter(card.getOwner().getName()));

			} catch (JSONException ex) {

				Log.e("3-2-5", ex.getMessage());
			}
		else if (messageType == 3) {
			if (messageBody == null || messageBody.length() == 0)
				return;
			applyPlayedCard(
					prisara.teen_do_paanch.cards.Suit
					.fromSymbol(messageBody
							.charAt(0)), true);
		} else if (messageType == 1)
			try {
				JSONObject jCompressed = new JSONObject(messageBody);
				players = prisara.teen_do_paanch.engine.GameUtils
						.toStringList(jCompressed.getJSONArray("a"));
				playerIds = prisara.teen_do_paanch.engine.GameUtils
						.toStringList(jCompressed.getJSONArray("b"));
				playerNames = prisara.teen_do_paanch.engine.GameUtils
						.toStringList(jCompressed.getJSONArray("c"));
				leadSuit = jCompressed.getString("d");
				setupAndStart();
			} catch (JSONException e) {
				Log.d("3-2-5", e.getMessage());
			}
		else if (messageType == 0) {
			if (!hostId.equals(localId) || playerIds == null
					|| !playerIds.contains(senderId)
					|| ackCount < 0 || ackCount >= pendingResults.length)
				return;
			pendingResults[ackCount][0] = senderId;
			pendingResults[ackCount][1] = messageBody;
			ackCount++;
			if (ackCount == 2) {
				ackCount = 0;
				finishTrickThread();
			}
		}
	}

	public void onPeerDisconnected(Room room, List participantIds) {

		if (activity.progressDialog.isShowing())
			activity.progressDialog.dismiss();

		if (tricksPlayed != 10) {
			String output;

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

		tricksPlayedCount = 0;
		startTurn(currentPlayerId);
	}

	@Override
	protected void onGameStart() {

		layoutHands();
		trickEvaluator = new prisara.teen_do_paanch.trumpselect.ScoreBoard(
				this, hands[0], hands[1], hands[2]);
		b(trickEvaluator);
		assignBids();
		trickEvaluator.setMessage("Dealing cards");
	}

	@Override
	protected void onTrickStart() {

		int start = 0;

		for (String id : (ArrayList<String>) playerIds) {
			final CardPile hand = findPlayer(id);
			hand.setCards(players.subList(start, start + 10));
			start += 10;
		}
	}

	@Override
	protected void onMatchEnd() {


		if (localId.equals(leadSuit)) {
			trickEvaluator.setMessage("Waiting for you to set trump suit");
			b(new CardPlayCallback(this, this));
			enableTrumpPicker();
		} else {
			trickEvaluator.setMessage("Waiting for "
					+ findPlayer(leadSuit).getShortLabel()
					+ " to set trump suit");
			prepareHand();
		}
	}

	@Override
	protected void onRoundEnd() {

		table.show();
		onPlayerTurn(leadSuit);
	}

	@Override
	public void onComplete() {

		setupAndStart();
	}
}
