/*
 * Counts send results for one broadcast and calls the callback when the count reaches one less
 * than the recipient list size.
 */
package prisara.teen_do_paanch.engine;

import java.util.List;

class BroadcastCountListener implements com.google.android.gms.games.multiplayer.realtime.d
{
	final MessageSender sender;
	final List recipients;
	final MessageCallback callback;
	int count;
	
	BroadcastCountListener(MessageSender sender, List recipients, MessageCallback callback)
	{
		this.sender = sender;
		this.recipients = recipients;
		this.callback = callback;
		
		count = 0;
	}

	@Override
	public void a(int status, int tokenId, String recipientId)
	{
		count++;

		// With four recipients the callback fires on exactly the third result, since the count
		// only grows.
		if (count == recipients.size() - 1)
		{
			callback.onComplete();
		}
	}
}
