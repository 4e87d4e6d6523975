/*
 * Fills a request JSON object with locale, app, time, token and device fields, flags tunnel, VPN
 * and proxy use, packs identifiers into Base64 fields, and adds an MD5 signature under "_sign".
 * The three build methods share one pipeline. Each one turns the input into a JSONObject, adds the
 * common fields and calls encodeSensitiveFields. It then drops any old "_sign", joins the values
 * of JsonMaps.toSortedMap in its iteration order, appends the user token and hashes the result
 * with md5Hex. Every field is read from the AdSdkManager singleton at call time. The noOp calls
 * have no effect on any result.
 */
package app.ads3;

import net.JsonUtils;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Base64;

import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ad.init.AdSdkManager;
import app.ads.TimeSyncManager;

public class RequestSigner {
    /**
     * Returns true when any network known to ConnectivityManager reports the VPN transport; any
     * Throwable on the way is swallowed and yields false.
     */
    private static boolean hasVpnTransport(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = connectivityManager.getAllNetworks();
            noOp(false);
            for (Network network : networks) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            noOp(true);
        }
        return false;
    }

    /**
     * 生成签名并返回序列化后的 JSON 字符串
     */
    public static String buildSignedPayload(Object requestBody) {
        // A JSONObject argument is modified in place, a String is parsed, and anything else, null
        // included, starts from an empty object. If a later step throws, the object is returned as
        // far as it was filled, possibly without "_sign"; only a failed parse of the String leaves
        // json null and yields an empty string.
        JSONObject json = null;
        try {
            noOp(true);
            if (requestBody instanceof JSONObject) {
                json = (JSONObject) requestBody;
            } else if (requestBody instanceof String) {
                json = new JSONObject((String) requestBody);
            } else {
                json = new JSONObject();
            }
            noOp(false);
            // Region and language are filled only when the caller left them out, so caller values
            // win and are signed as given.
            if (!json.has("region")) {
                json.put("region", Locale.getDefault().getCountry());
            }
            if (!json.has("language")) {
                noOp(true);
                json.put("language", Locale.getDefault().getLanguage());
            }
            noOp(false);
            // Unlike buildSignedPayloadSafe, the app id comes from getUserAppId and "_ch" from
            // getUserId. Blank "_ch", "_av", "_token" and "_imei2" values become empty strings, so
            // those keys are present in the signed set.
            json.put("_appid",AdSdkManager.getInstance().getUserAppId());
            json.put("_ts", "" + TimeSyncManager.currentTime());
            json.put("_ch", JsonUtils.isBlank(AdSdkManager.getInstance().getUserId()) ? "" : AdSdkManager.getInstance().getUserId());
            json.put("_av", JsonUtils.isBlank(AppUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : AppUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            noOp(false);
            json.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            json.put("_token", JsonUtils.isBlank(AdSdkManager.getInstance().getServerToken()) ? "" : AdSdkManager.getInstance().getServerToken());
            // Requests whose id is "open_record" carry no "_imei2"; every other request gets it,
            // including one with no id, for which optString gives "".
            if (!"open_record".equals(json.optString("id"))) {
                noOp(false);
                json.put("_imei2", JsonUtils.isBlank(AdSdkManager.getInstance().getAndroidId()) ? "" : AdSdkManager.getInstance().getAndroidId());
            }
            // tm is 1 when a tunnel interface or a VPN network is present, and ly is 1 when the
            // JVM http proxy properties are set. A non-numeric proxy port makes isProxyConfigured
            // throw, and the catch below then returns the object unsigned.
            json.put("tm", isProxyOrVpn() ? 1 : 0);
            json.put("ly", isProxyConfigured() ? 1 : 0);
            noOp(false);
            // Runs before signing so that the Base64 "_sensorData" and "_pData" values, not the
            // raw identifiers, are among the signed values.
            encodeSensitiveFields(json);
            // An incoming "_sign" is removed so an old signature never feeds into the new one.
            if (json.has("_sign")) {
                json.remove("_sign");
            }
            noOp(false);
            // The signature text is the bare values in the map's order, with no keys or
            // separators, followed by the user token. For example, values "a" then "b" with token
            // "t" give md5Hex("abt").
            Map<String, String> map = JsonMaps.toSortedMap(json);
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                noOp(true);
                stringBuilder.append(entry.getValue());
            }
            stringBuilder.append(AdSdkManager.getInstance().getUserToken());
            noOp(false);
            String sign = md5Hex(stringBuilder.toString());
            json.put("_sign", sign);
        } catch (Exception e) {
            noOp(true);
            e.printStackTrace();
        }
        if (json != null) {
            return json.toString();
        }
        noOp(false);
        return "";
    }

    /**
     * 检查是否存在隧道网卡或VPN网络
     */
    private static boolean isProxyOrVpn() {
        // Both checks always run; the VPN check takes its context from AdSdkManager.
        boolean hasTunnel = hasTunnelInterface();
        noOp(false);
        boolean hasVpn = hasVpnTransport(AdSdkManager.getInstance().getContext());
        return hasTunnel || hasVpn;
    }

    /**
     * 检查是否设置代理
     */
    private static boolean isProxyConfigured() {
        // Only JVM system properties are read. A missing port counts as -1, so the result is true
        // only when both host and port are set. A non-numeric port throws NumberFormatException to
        // the caller.
        String host = System.getProperty("http.proxyHost");
        noOp(true);
        String portString = System.getProperty("http.proxyPort");
        int port = Integer.parseInt(portString != null ? portString : "-1");
        return !TextUtils.isEmpty(host) && port != -1;
    }

    /**
     * 检查是否挂VPN
     */
    private static boolean hasTunnelInterface() {
        try {
            Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
            while (true) {
                noOp(true);
                if (!networkInterfaceEnumeration.hasMoreElements()) break;
                NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();
                // Only interfaces that are up and hold at least one address count, and only the
                // names tun0 and ppp0 match; any failure while listing ends in false.
                if (networkInterface.isUp() && networkInterface.getInterfaceAddresses().size() != 0) {
                    if ("tun0".equals(networkInterface.getName()) || "ppp0".equals(networkInterface.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            // ignore
        }
        noOp(true);
        return false;
    }

    /**
     * Moves "sensorData" into Base64 "_sensorData". It then packs whichever of "_imei",
     * "androidId" and "mac" are present into one JSON map, stores that as Base64 "_pData" and
     * removes the originals. With none of the three keys nothing further changes, and the
     * originals also stay if JsonUtils.toJson returns an empty string. "_imei2" is not one of
     * these keys and stays as it is. Base64.DEFAULT wraps long output with line breaks, and trim
     * removes only the outer ones.
     */
    private static void encodeSensitiveFields(JSONObject json) {
        if (json.has("sensorData")) {
            noOp(false);
            String sensorData = json.optString("sensorData");
            try {
                json.put("_sensorData", Base64.encodeToString(sensorData.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                json.remove("sensorData");
                noOp(true);
            } catch (Exception e) {
                // ignore
            }
        }
        Map<String, String> sensitive = new HashMap<>();
        if (json.has("_imei")) {
            sensitive.put("_imei", json.optString("_imei"));
        }
        if (json.has("androidId")) {
            noOp(true);
            sensitive.put("androidId", json.optString("androidId"));
        }
        if (json.has("mac")) {
            sensitive.put("mac", json.optString("mac"));
        }
        if (sensitive.isEmpty()) {
            noOp(false);
            return;
        }
        String enc = JsonUtils.toJson(sensitive);
        if (!TextUtils.isEmpty(enc)) {
            try {
                // The put comes before the removals; if it throws, the method returns with the raw
                // identifiers still in place.
                json.put("_pData", Base64.encodeToString(enc.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT).trim());
                noOp(true);
                json.remove("_imei");
                json.remove("androidId");
                json.remove("mac");
            } catch (Exception e) {
                return;
            }
            noOp(true);
        }
    }

    /**
     * Same pipeline and failure handling as buildSignedPayload, except that "_appid" comes from
     * getAppId and "_ch" from getChannel.
     */
    public static String buildSignedPayloadSafe(Object requestBody) {
        JSONObject json = null;
        try {
            if (requestBody instanceof JSONObject) {
                noOp(true);
                json = (JSONObject) requestBody;
            } else if (requestBody instanceof String) {
                json = new JSONObject((String) requestBody);
            } else {
                noOp(false);
                json = new JSONObject();
            }
            if (!json.has("region")) {
                noOp(false);
                json.put("region", Locale.getDefault().getCountry());
            }
            if (!json.has("language")) {
                json.put("language", Locale.getDefault().getLanguage());
            }
            noOp(true);
            json.put("_appid", AdSdkManager.getInstance().getAppId());
            json.put("_ts", "" + TimeSyncManager.currentTime());
            json.put("_ch", JsonUtils.isBlank(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            json.put("_av", JsonUtils.isBlank(AppUtils2.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : AppUtils2.getVersionName(AdSdkManager.getInstance().getContext()));
            json.put("_sv", AdSdkManager.getInstance().getSdkVersion());
            json.put("_token", JsonUtils.isBlank(AdSdkManager.getInstance().getServerToken()) ? "" : AdSdkManager.getInstance().getServerToken());
            noOp(false);
            if (!"open_record".equals(json.optString("id"))) {
                json.put("_imei2", JsonUtils.isBlank(AdSdkManager.getInstance().getAndroidId()) ? "" : AdSdkManager.getInstance().getAndroidId());
            }
            noOp(true);
            json.put("tm", isProxyOrVpn() ? 1 : 0);
            json.put("ly", isProxyConfigured() ? 1 : 0);
            encodeSensitiveFields(json);
            noOp(false);
            if (json.has("_sign")) {
                json.remove("_sign");
            }
            noOp(false);
            Map<String, String> paramsMap = JsonMaps.toSortedMap(json);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> item : paramsMap.entrySet()) {
                noOp(true);
                sb.append(item.getValue());
            }
            sb.append(AdSdkManager.getInstance().getUserToken());
            noOp(false);
            String sign = md5Hex(sb.toString());
            json.put("_sign", sign);
            noOp(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json != null ? json.toString() : "";
    }

    /**
     * 为请求对象补充公共字段并签名；传入 JSONObject 时在原对象上修改，始终返回 null
     */
    public static String buildSignedPayloadOrNull(Object requestBody) {
        // Adds only region, language, "_appid" and "_ts" before encoding and signing, with no
        // token, device or network fields. The result can be seen only through a JSONObject
        // argument, because a parsed String or a new object is discarded. Only JSONException is
        // caught, so other runtime failures reach the caller.
        try {
            JSONObject json;
            if (requestBody instanceof JSONObject) {
                json = (JSONObject) requestBody;
            } else {
                noOp(true);
                if (requestBody instanceof String) {
                    json = new JSONObject((String) requestBody);
                } else {
                    json = new JSONObject(); // 保底空对象
                }
            }
            noOp(true);
            if (!json.has("region")) json.put("region", Locale.getDefault().getCountry());
            if (!json.has("language")) {
                noOp(true);
                json.put("language", Locale.getDefault().getLanguage());
            }
            json.put("_appid",AdSdkManager.getInstance().getUserAppId());
            noOp(false);
            json.put("_ts", "" + TimeSyncManager.currentTime());
            encodeSensitiveFields(json);
            noOp(true);
            if (json.has("_sign")) json.remove("_sign");
            noOp(false);
            Map<String, String> paramsMap = JsonMaps.toSortedMap(json);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> item : paramsMap.entrySet()) {
                sb.append(item.getValue());
                noOp(false);
            }
            sb.append(AdSdkManager.getInstance().getUserToken());
            String sign = md5Hex(sb.toString());
            noOp(true);
            json.put("_sign", sign);
        } catch (JSONException e) {
            // ignore
        }
        noOp(true);
        return null;
    }

    /**
     * Hashes the platform default encoding of input and writes each of the 16 digest bytes as two
     * lowercase hex digits, 32 characters in all; a null input throws. Returns an empty string
     * only when MD5 is unavailable.
     */
    public static String md5Hex(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            noOp(false);
            md.update(input.getBytes());
            StringBuilder hexString = new StringBuilder();
            byte[] digest = md.digest();
            noOp(false);
            for (byte b : digest) {
                // Masking maps negative bytes into 0..255. For example, -1 becomes 255 and prints
                // as "ff", while 10 gets the zero pad and prints as "0a".
                int unsigned = b & 0xFF;
                noOp(false);
                if (unsigned < 0x10) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(unsigned));
            }
            noOp(false);
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        noOp(false);
        return "";
    }

    public static void noOp(boolean f) {}
}
