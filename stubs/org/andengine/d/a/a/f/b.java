// Stand-in for the engine's WiFi utilities (AndEngine multiplayer extension), written from its
// callers. The hotspot is a device stand-in: "no hotspot" until a test calls setHotspotState.
package org.andengine.d.a.a.f;

import android.content.Context;
import android.net.wifi.WifiManager;

public class b {

    private static volatile Boolean hotspot;

    /** null: the device has no hotspot. */
    public static void setHotspotState(Boolean on) {
        hotspot = on;
    }

    /** Is the hotspot on. */
    public static boolean a() throws org.andengine.d.a.a.c.a {
        Boolean on = hotspot;
        if (on == null) {
            throw new org.andengine.d.a.a.c.a("This device has no WiFi hotspot");
        }
        return on;
    }

    /** Is WiFi on. */
    public static boolean b(Context context) {
        return ((WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE)).isWifiEnabled();
    }
}
