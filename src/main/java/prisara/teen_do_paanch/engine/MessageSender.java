package prisara.teen_do_paanch.engine;

import android.util.Log;

import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prisara.teen_do_paanch.trumpselect.CardSprite;

/**
 * This class is used to abstract the sending of real-time data messages.
 */
public class MessageSender
{
	private com.google.android.gms.common.api.n apiClient;
	private String roomId;

	public MessageSender(com.google.android.gms.common.api.n apiClient, String roomId)
	{
		this.apiClient = apiClient;
		this.roomId = roomId;
	}
	
	/**
	 * Decodes/extracts the underlying string from a RealTimeMessage.
	 * Assumes that the first byte was used to store the message type.
	 * 
	 * @param message
	 */
	public String decodeMessage(RealTimeMessage message)
	{
		// The first byte holds the message type and is stripped off. An empty payload would make
		// the array length -1 and throw.
		byte[] buf = message.b();
		byte[] realBuf = new byte[buf.length - 1];
		
		for (int i = 1; i < buf.length; i++)
		{
			realBuf[i - 1] = buf[i];
		}
		
		// Decodes as UTF-8, the charset the sender encodes with.
		return new String(realBuf, Charset.forName("UTF-8"));
	}
	
	/**
	 * Type variants:
	 * (byte)1 = deal (game data)
	 * (byte)2 = UI message (card played)
	 * 
	 * @param type
	 * @param data
	 * @param recID
	 */
	public void sendMessage(byte type, String data, String recID)
	{
		sendPrivateMessage(type, data, recID, null);
	}
	
	/**
	 * Type variants:
	 * (byte)1 = deal (game data)
	 * (byte)2 = UI message (card played)
	 * 
	 * @param type
	 * @param data
	 * @param recID
	 * @param listener (optional)
	 */
	public void sendPrivateMessage(byte type, String data, String recID, com.google.android.gms.games.multiplayer.realtime.d listener)
	{
		byte[] rawData = data.getBytes(Charset.forName("UTF-8"));
		// Adds one extra byte at the front for the type, so "ab" becomes [type, 'a', 'b'].
		byte[] realData = new byte[rawData.length + 1];
		
		// first byte is arbitrary - used to store message type
		realData[0] = type;
		
		for (int i = 1; i < realData.length; i++)
		{
			realData[i] = rawData[i - 1];
		}
		
		// The listener may be null for a plain send.
		com.google.android.gms.games.c.m.a(apiClient, listener, realData, roomId, recID);
	}
	
	/**
	 * Type variants:
	 * (byte)1 = deal (game data)
	 * (byte)2 = UI message (card played)
	 * 
	 * @param type
	 * @param data
	 * @param recipients
	 * @param userID
	 * @param callback
	 */
	public void broadcastExcept(byte type, String data, List recipients, String userID, MessageCallback callback)
	{
		BroadcastCountListener listener = new BroadcastCountListener(this, recipients, callback);
		
		// Skips userID, which is why the count listener waits for recipients.size() - 1
		// completions. This only works if userID appears in recipients exactly once.
		for (String recID : (List<String>)recipients)
		{
			if (!recID.equals(userID))
				sendPrivateMessage(type, data, recID, listener);
		}
	}
	
	/**
	 * Sends the played card's label to every recipient except the card's owner.
	 */
	public void broadcastPlayedCard(CardSprite card, List recipients, MessageCallback callback)
	{
		try
		{
			JSONObject data = new JSONObject();
			data.put("e", card.getLabel());
			
			// The card's owner is the player excluded from the broadcast.
			broadcastExcept((byte)2, data.toString(), recipients, card.getOwner().getName(), callback);
		}
		catch (JSONException ex)
		{
			Log.e("3-2-5", ex.getMessage());
		}
	}

	/**
	 * Broadcast the deal to all players in a room except hostID
	 * 
	 * @param shuffledCards List of labels of the shuffled cards
	 * @param recipients List of recipient IDs
	 * @param playerNames List of player names, in the order of recipients
	 * @param leaderID ID of the player who leads and sets trump
	 * @param hostID ID that is skipped when sending
	 */
	public void broadcastDeal(List shuffledCards, List recipients, List playerNames, String leaderID, String hostID, MessageCallback callback)
	{
		JSONObject data = new JSONObject();

		// If any put fails, the error is only logged, and whatever fields were already set are
		// still sent.
		try
		{
			data.put("a", new JSONArray(shuffledCards));
			data.put("b", new JSONArray(recipients));
			data.put("c", new JSONArray(playerNames));
			data.put("d", leaderID);
		}
		catch (JSONException ex)
		{
			Log.e("3-2-5", ex.getMessage());
		}

		// Counts two completions before reporting done, so this assumes exactly two other
		// recipients.
		PairCountListener listener = new PairCountListener(this, callback);
		
		for (String recID : (List<String>)recipients)
		{
			if (!recID.equals(hostID))
				sendPrivateMessage((byte)1, data.toString(), recID, listener);
		}
	}
}
