/*
 * Calls the callback after every second send result and then restarts the count, so four results
 * fire it twice.
 */
package prisara.teen_do_paanch.engine;

class PairCountListener implements com.google.android.gms.games.multiplayer.realtime.d
{
	final MessageSender sender;
	final MessageCallback callback;
	private int count;
	
	PairCountListener(MessageSender sender, MessageCallback callback)
	{
		this.sender = sender;
		this.callback = callback;
		
		count = 0;
	}

	@Override
	public void a(int status, int tokenId, String recipientId)
	{
		count++;

		if (count == 2)
		{
			count = 0;

			callback.onComplete();
		}
	}
}
