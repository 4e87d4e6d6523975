package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Reads the device's network state. The first argument names an already fetched system service
 * to use; null fetches it from the context.
 */
public final class NetworkHelper {

    private NetworkHelper() {
    }

    public static WifiInfo getConnectionInfo(WifiManager wifiManager, Context context) {
        WifiManager manager = wifiManager != null ? wifiManager
                : (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return manager.getConnectionInfo();
    }

    public static NetworkInfo getActiveNetworkInfo(ConnectivityManager connectivityManager, Context context) {
        ConnectivityManager manager = connectivityManager != null ? connectivityManager
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }
}
