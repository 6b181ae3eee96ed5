/*
 * Checks the two WLAN multiplayer choices reached from the main menu. Host depends on the hotspot
 * state: it shows an unsupported dialog or an off dialog before a game server starts listening.
 * Join opens the system WiFi picker, and first switches WiFi on when the player agrees. The
 * hotspot state is set through a static hook, and the @After method puts it back to null and stops
 * any server, so no state carries into the next test.
 */
package prisara.teen_do_paanch.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.Socket;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import prisara.teen_do_paanch.R;

public class WlanTest extends GameTest {

    @After
    public void noHotspot() {
        org.andengine.d.a.a.f.b.setHotspotState(null);
        if (activity.gameServer != null)
            activity.gameServer.terminate();
    }

    /** The hidden "WLAN Multiplayer" item, then Host (positive) or Join (negative). */
    private void choose(int hostOrJoin) {
        ((ActionDispatcher) activity.currentScene).onMenuItemSelected(1);
        assertTrue(dialog() instanceof HostJoinDialog);
        click(hostOrJoin);
    }

    @Test
    public void hostingNeedsAHotspotThenTheServerWaitsForPlayers() throws Exception {
        start();
        choose(R.id.positive);
        assertTrue(dialog() instanceof HotspotUnsupportedDialog);
        assertTrue(dialogText().contains("doesn't support WiFi Hotspot"));

        // False means a hotspot exists but is off; null, the state after each test, gave the
        // unsupported dialog above.
        org.andengine.d.a.a.f.b.setHotspotState(false);
        choose(R.id.positive);
        assertTrue(dialog() instanceof HotspotOffDialog);
        click(R.id.positive);
        assertFalse(activity.networkHelper.setHotspotEnabled(null, true));

        org.andengine.d.a.a.f.b.setHotspotState(true);
        choose(R.id.positive);
        assertTrue(activity.progressDialog.isShowing());
        // Polls until a plain socket to the loopback address at SERVER_PORT connects; an
        // IOException means nothing listens there yet. The socket closes at once through
        // try-with-resources, yet the server must still have counted it as one connector.
        runUntil(() -> {
            try (Socket player = new Socket(InetAddress.getLoopbackAddress(),
                    GameActivity.SERVER_PORT)) {
                return true;
            } catch (java.io.IOException notYet) {
                return false;
            }
        });
        runUntil(() -> activity.gameServer.getConnectors().size() == 1);
    }

    @Test
    public void joiningOpensTheWifiPickerTurningWifiOnIfAsked() {
        start();
        ShadowActivity shadow = shadowOf(activity);
        choose(R.id.negative);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(WifiManager.ACTION_PICK_WIFI_NETWORK, picker.intent.getAction());
        assertEquals(1892, picker.requestCode);

        // With WiFi off, Join asks first; confirming turns WiFi on and then starts the same picker
        // request.
        activity.wifiManager.setWifiEnabled(false);
        choose(R.id.negative);
        assertTrue(dialog() instanceof WifiOffDialog);
        click(R.id.positive);
        assertTrue(activity.wifiManager.isWifiEnabled());
        assertEquals(1892, shadow.getNextStartedActivityForResult().requestCode);
    }
}
