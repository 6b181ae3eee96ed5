/*
 * Callback run by a send listener once the sends it counts have reported back.
 */
package prisara.teen_do_paanch.engine;

public interface MessageCallback
{
	void onComplete();
}
