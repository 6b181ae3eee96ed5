package prisara.teen_do_paanch.activities;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

/**
 * Switches the WiFi hotspot through the platform's hidden WifiManager call, where it has one.
 */
public class NetworkHelper
{
    private final WifiManager wifiManager;
    
    NetworkHelper(WifiManager wifiManager)
    {
        this.wifiManager = wifiManager;
    }
    
    /**
     * Returns false where the platform has no such call or refuses it.
     */
    public boolean setHotspotEnabled(WifiConfiguration config, boolean enabled)
    {
        try
        {
            // setWifiApEnabled is not public API, so it is looked up by reflection at each call;
            // where it is absent the lookup throws and false is returned.
            Method method = wifiManager.getClass().getMethod("setWifiApEnabled",
                    WifiConfiguration.class, boolean.class);
            // An exception thrown by the call itself arrives wrapped in InvocationTargetException
            // and also gives false.
            return (Boolean) method.invoke(wifiManager, config, enabled);
        }
        catch (ReflectiveOperationException ex)
        {
            return false;
        }
    }
}
