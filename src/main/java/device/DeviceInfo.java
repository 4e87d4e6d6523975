/*
 * Gathers device identifiers and network state for the app. A lazily created shared instance
 * caches the MAC address read once from NetworkHelper's connection info, while locale and network
 * type are looked up fresh on each static call. getImei and getImsi return fixed strings, so
 * getDeviceId and getShortDeviceId give the same value on every device.
 */
package device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.alipay.sdk.m.u.g;

import java.util.Locale;

import network.NetworkHelper;

public class DeviceInfo {
    public static final String DEFAULT_MAC = "00:00:00:00:00:00";
    public static DeviceInfo instance;
    public String macAddress;

    /**
     * Any failure, including a null connection info, is logged and caught. The finally block then
     * replaces a null or empty address with DEFAULT_MAC, so macAddress is never empty after
     * construction.
     */
    public DeviceInfo(Context context) {
        try {
            macAddress = NetworkHelper.getConnectionInfo(null, context).getMacAddress();
        } catch (Exception e) {
            LogUtils.printException(e);
        } finally {
            if (TextUtils.isEmpty(macAddress)) {
                macAddress = DEFAULT_MAC;
            }
        }
    }

    public static DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    /**
     * 系统ui语言，但这个不准确，有可能与应用首选语言不匹配
     */
    public static String getLocale(Context context) {
        if (context == null) {
            return "";
        }
        try {
            Locale locale = context.getResources().getConfiguration().locale;
            return locale.toString();
        } catch (Throwable e) {
        }
        return "";
    }

    public String getMacAddress2() {
        return macAddress;
    }


    /**
     * Returns g.NONE when there is no active network, when the network is neither mobile nor
     * Wi-Fi, or when the lookup throws. For mobile networks the subtype is passed to g.a.
     */
    public static g getNetworkType(Context context) {
        try {
            NetworkInfo info = NetworkHelper.getActiveNetworkInfo(null, context);
            if (info != null && info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return g.a(info.getSubtype());
            } else if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
                return g.WIFI;
            }
        } catch (Exception e) {
        }
        return g.NONE;
    }


    public String getImei() {
        return "000000000000000";
    }

    public String getImsi() {
        return "000000000000000";
    }

    public String getDeviceId() {
        String imei = getImei();

        String deviceId = imei + "|";

        String imsi = getImsi();

        if (TextUtils.isEmpty(imsi)) {
            // 当没有卡时获取不到imsi， 那么就用imei + 固定后缀
            deviceId += "000000000000000";
        } else {
            deviceId += imsi;
        }

        return deviceId;
    }

    /**
     * With the fixed 15-character IMEI, getDeviceId is 31 characters long, and these first 8 all
     * come from the IMEI part.
     */
    public static String getShortDeviceId(Context context) {
        return getInstance(context).getDeviceId().substring(0, 8);
    }


}
