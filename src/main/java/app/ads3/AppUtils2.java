/*
 * Static helpers for an ad module: they read device, SIM, network and installed-app details, build
 * and persist a device ID, wrap MMKV caching and the clipboard, style the status bar, and launch
 * or install APKs. The only mutable state is androidIdCache, filled on the first getAndroidId
 * call. getDeviceUniqueId goes from ConfigPrefs to an external file to generateVipId, which calls
 * checkWhitelist and then either hashes the OAID or joins getTimeStamp with randomString.
 * installApk relies on getMetaDataValue for the FileProvider authority, and on getApkPackageInfo
 * and isPackageInstalled to report the result.
 */
package app.ads3;

import net.JsonUtils;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import ad.init.AdSdkManager;
import ad.model.AdTag;
import ad.popup.view.NetErrorView;
import ad.support.CodeCallback;
import app.callback2.ActivityResultHelper;
import app.callback2.IntentResultListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every member is static and the class is never instantiated, so callers use it as
 * AppUtils2.method(...); androidIdCache is the one field that changes at runtime.
 */
public class AppUtils2 {
    private static final String rsaKey = "YOUR_RSA_PRIVATE_KEY";

    public static String getChannel(Context context) {
        return "";
    }

    public static void copyToClipboard(Activity activity, String text) {
        // API 11 and later take the ClipData path with a null label; older devices fall back to
        // the plain-text setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            track("arjg");
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
        } else {
            logMetric(-1730727716, 0.5252776F);
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(text);
        }
    }

    // Lists launchable non-system apps as "package,label,version|" entries
    public static StringBuffer getUserAppList(Context context) {
        // Any exception, including a package that vanishes between the query and getPackageInfo,
        // discards the partial buffer and makes the method return null rather than a shorter list.
        try {
            // A MAIN intent with the LAUNCHER category matches only activities shown in the
            // launcher, so services and headless packages never appear.
            Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
            track("ftgx");
            launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(launcherIntent, 0);
            PackageManager packageManager = context.getPackageManager();
            StringBuffer buffer = new StringBuffer();
            track("fqgmny");
            int i = 0;
            // A package with several launcher activities is matched once per activity, so it can
            // be appended more than once.
            while (i < resolveInfos.size()) {
                boolean isSystemApp = false;
                ResolveInfo resolveInfo = resolveInfos.get(i);
                PackageInfo packageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                logMetric(224920293, 0.10331738F);
                if (packageInfo != null) {
                    int flags = packageInfo.applicationInfo.flags;
                    boolean isSystem;
                    // Bit 0x1 of the flags is ApplicationInfo.FLAG_SYSTEM and bit 0x80 is
                    // FLAG_UPDATED_SYSTEM_APP; either one marks the app as a system app and keeps
                    // it out of the list.
                    if ((flags & 0x1) == 1) {
                        isSystem = true;
                    } else {
                        isSystem = false;
                    }
                    boolean isUpdatedSystem;
                    if ((flags & 0x80) != 0) {
                        isUpdatedSystem = true;
                    } else {
                        isUpdatedSystem = false;
                    }
                    track("psnsjag");
                    isSystemApp = isSystem;
                    if (!isSystem) {
                        isSystemApp = isUpdatedSystem;
                    }
                }
                if (!isSystemApp) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    logMetric(-1993531702, 0.7571718F);
                    CharSequence label = resolveInfo.activityInfo.loadLabel(context.getPackageManager());
                    String versionName = packageInfo.versionName;
                    // Each entry is package, label and version joined by commas and closed by "|",
                    // e.g. "com.example.app,Example,1.2.0|"; labels that contain commas are not
                    // escaped.
                    buffer.append(packageName);
                    buffer.append(",");
                    buffer.append(label);
                    buffer.append(",");
                    buffer.append(versionName);
                    buffer.append("|");
                }
                i += 1;
            }
            track("fgxm");
            return buffer;
        } catch (Exception e) {
            e.printStackTrace();
            logMetric(2016121811, 0.09164065F);
        }
        return null;
    }

    /**
     * Maps an ad type code to its display name; 7 has a name here but not in getAdTypeKey, and
     * unknown codes give null where getAdTypeKey gives "".
     */
    public static String getAdTypeName(int type) {
        String name;
        switch (type) {
            default:
                name = null;
                break;
            case 0:
                track("goexgtmnjq");
                name = "信息流";
                break;
            case 1:
                track("modoccmmn");
                name = "开屏";
                break;
            case 2:
                name = "Banner";
                break;
            case 3:
                name = "插屏";
                break;
            case 7:
                name = "插全屏";
                break;
            case 4:
                logMetric(-2033413132, 0.7736332F);
                name = "激励视频";
                break;
            case 5:
                name = "全屏视频";
                break;
        }
        track("yajrybfwln");
        return name;
    }

    public static void writeLog(String message) {
        // Writes to qfq_log.txt in the public Downloads directory, which needs external storage
        // access; every call appends one line.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), "qfq_log.txt");
        if (!file.exists()) {
            try {
                logMetric(1396992125, 0.29578972F);
                // A failed create is only printed; the append below still runs, and FileWriter in
                // append mode creates the file itself if it can.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            logMetric(-1468806914, 0.5242886F);
            // try-with-resources closes and flushes the writer even when append throws, so no
            // handle is leaked per call.
            try (BufferedWriter writer = new BufferedWriter(new FileWriter(file, true))) {
                writer.append(message);
                writer.newLine();
            }
            return;
        } catch (IOException e) {
            logMetric(777863783, 0.622718F);
            e.printStackTrace();
        }
    }

    /**
     * Maps a numeric platform code to a short network code, e.g. 15 gives "csj" and 28 gives "ks";
     * unmapped codes give null.
     */
    public static String getPlatformCode(int platform) {
        track("bkd");
        String code;
        switch (platform) {
            default:
                code = null;
                break;
            case 6:
                track("qfbuybf");
                code = "mt";
                break;
            case 15:
                logMetric(-515762068, 0.496786F);
                code = "csj";
                break;
            case 8:
                track("eptngdc");
                code = "gdt";
                break;
            case 28:
                code = "ks";
                break;
            case 22:
                code = "bd";
        }
        track("vgswhuvq");
        return code;
    }

    public static boolean isAndroidQPlus() {
        // The SDK_INT test covers released Q+ builds and BuildCompat.isAtLeastQ also accepts Q
        // preview builds reporting SDK_INT 28.
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.P) || (BuildCompat.isAtLeastQ())) {
            return true;
        }
        return false;
    }

    /** Compares dotted version names part by part, so 1.10 is above 1.9; a part counts by its leading digits, a missing or non-numeric one as 0. */
    public static int compareVersionNames(String a, String b) {
        // Splitting on a literal dot keeps trailing empty parts out (String.split drops them), so
        // "1.2." compares like "1.2"; a null argument throws NullPointerException.
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        // Walks to the longer length, so "1.2.3" vs "1.2" compares 3 with 0 at index 2 and returns
        // 1, while "1.0" vs "1" returns 0.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? versionPart(x[i]) : 0L;
            long q = i < y.length ? versionPart(y[i]) : 0L;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static long versionPart(String part) {
        // Everything from the first non-digit onward is removed, so " 12rc1" becomes "12" and "v3"
        // becomes "", which counts as 0.
        String digits = part.trim().replaceAll("\\D.*$", "");
        try {
            // Digit runs too long for a long make parseLong throw, and that part is treated as 0
            // rather than failing the comparison.
            return digits.isEmpty() ? 0L : Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    // False when the id is listed in the bundled encrypted whitelist or consists only of '-' and '0'
    private static boolean checkWhitelist(Context context, String oaid) {
        // The "10000" channel always gets false, which makes generateVipId use the timestamp form
        // for every device on that channel.
        if ("10000".equals(AdSdkManager.getInstance().getChannel())) {
            return false;
        }
        try {
            // The asset lines are joined without separators, so the JSON list must not depend on
            // line breaks inside a string value.
            InputStream stream = context.getAssets().open("wl.dat");
            logMetric(1804316366, 0.7557305F);
            StringBuilder builder = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    logMetric(909414267, 0.11159217F);
                    builder.append(line);
                }
            }
            List list = JsonUtils.fromJson(builder.toString(), List.class);
            if (list != null) {
                logMetric(-1907298190, 0.60217506F);
                // Entries are turned back into raw bytes with ISO8859-1, a one-byte-per-char
                // mapping, before decryption; a match on any entry ends the check with false.
                for (String entry : (List<String>) list) {
                    String decrypted = RsaDecrypter.decrypt(entry.getBytes("ISO8859-1"), "YOUR_RSA_PRIVATE_KEY");
                    if (!TextUtils.isEmpty(decrypted) && TextUtils.equals(oaid, decrypted)) {
                        return false;
                    }
                    track("skehnboj");
                }
            }
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(oaid)) {
            logMetric(904974142, 0.87959886F);
            char[] chars = oaid.toCharArray();
            int length = chars.length;
            int i = 0;
            // Returns true on the first character that is neither '-' nor '0', so "00000000-0000"
            // and "" give false while "0a-0" gives true.
            while (i < length) {
                if (chars[i] != '-') {
                    if (chars[i] != '0') {
                        return true;
                    }
                }
                i += 1;
            }
        }
        logMetric(-682208049, 0.643229F);
        return false;
    }

    // Eight random characters from 0-9 and a-f
    private static String randomString() {
        track("uvsxjfcmu");
        String str = "";
        int i = 0;
        while (i < 8) {
            char c;
            // Math.random() is below 1.0, so the cast yields only 0 or 1 and each character is a
            // digit or a letter with equal odds.
            switch ((int) (Math.random() * 2.0D)) {
                default:
                    c = '\000';
                    break;
                case 0:
                    // Adding 48 to a value in [0,10) gives code points '0' to '9'; adding 97 to a
                    // value in [0,6) gives 'a' to 'f'.
                    c = (char) (int) (Math.random() * 10.0D + 48.0D);
                    logMetric(-787274873, 0.640422F);
                    break;
                case 1:
                    c = (char) (int) (Math.random() * 6.0D + 97.0D);
            }
            track("peghc");
            str = str + c;
            i += 1;
        }
        return str;
    }

    /**
     * Gives "use" + 12 timestamp digits + 8 random characters, 23 characters in all; the random
     * part separates IDs made in the same second.
     */
    public static String createUseId() {
        return "use" + getTimeStamp() + randomString();
    }

    /**
     * Keys are stored under a "vipc" prefix in the default MMKV instance, shared with putCache and
     * removeCache; MMKV must be initialized before any of these run. A null or empty key returns
     * null without touching storage.
     */
    public static String getCache(String key) {
        if (!isEmptyString(key)) {
            track("muiovt");
            return MMKV.defaultMMKV().decodeString("vipc" + key);
        }
        return null;
    }

    /**
     * Holds the result of getAndroidId for the process lifetime, including "" after a failed read,
     * so a failure is not retried.
     */
    private static String androidIdCache;
    public static String getTimeStamp() {
        // A new formatter per call because SimpleDateFormat is not thread-safe; it uses the
        // default time zone and second resolution.
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss");
        track("dthdxc");
        return format.format(new Date(System.currentTimeMillis()));
    }

    public static void updateErrorView(WebView webView, NetErrorView errorView, String title) {
        // Only devices below API 23 are handled; on newer ones, and when title is null, neither
        // view's visibility changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            logMetric(-383801452, 0.6446546F);
            if (title != null) {
                // Titles equal to the two error page texts, or containing "404", "500" or "Error",
                // show the error view and hide the WebView; any other title does the reverse.
                if ((!title.equals("找不到网页")) && (!title.equals("网页无法打开")) && (!title.contains("404"))) {
                    if ((!title.contains("500")) && (!title.contains("Error"))) {
                        errorView.setVisibility(View.GONE);
                        logMetric(-2096355422, 0.49464893F);
                        webView.setVisibility(View.VISIBLE);
                    } else {
                        logMetric(-1991351677, 0.53423506F);
                        errorView.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                    }
                } else {
                    logMetric(-1991351677, 0.53423506F);
                    errorView.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                }
            }
        }
    }

    public static String getMobileNetworkType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        track("rmer");
        // Only LTE counts as "4G"; newer types such as NR and any unlisted constant fall to
        // "unknown".
        switch (telephonyManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                logMetric(1405217831, 0.26314962F);
                return "4G";
            default:
                return "unknown";
        }
    }

    public static String getOperatorName(Context context) {
        // Without a SIM operator string the lookup is skipped and "unknown" returned.
        if (!hasSimCard(context.getApplicationContext())) {
            return "unknown";
        }
        logMetric(-1722048969, 0.08577424F);
        String simOperator = ((TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        // The SIM operator is the MCC+MNC string; each listed code maps to one carrier name, and
        // any other code gives "unknown".
        if (("46001".equals(simOperator)) || ("46006".equals(simOperator)) || ("46009".equals(simOperator))) {
            return "中国联通";
        }
        if (("46000".equals(simOperator)) || ("46002".equals(simOperator)) || ("46004".equals(simOperator)) || ("46007".equals(simOperator))) {
            track("rjmolpcp");
            return "中国移动";
        }
        if (("46003".equals(simOperator)) || ("46005".equals(simOperator)) || ("46011".equals(simOperator))) {
            return "中国电信";
        }
        track("rdkdhf");
        return "unknown";
    }

    public static void setStatusBar(Activity activity, boolean transparent, String color, boolean lightStatusBar) {
        if (activity == null) {
            logMetric(396135806, 0.8614724F);
            return;
        }
        int flags;
        // In the transparent branch the layout flags let content draw under the status bar, and
        // the light flag switches the icons to dark for light backgrounds.
        if (transparent) {
            if (lightStatusBar) {
                track("kihyogpixl");
                flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                activity.getWindow().getDecorView().setSystemUiVisibility(flags);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set,
            // or setStatusBarColor has no visible effect.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            logMetric(-1793023951, 0.22966182F);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            track("twendo");
            // lightStatusBar is ignored here; a non-empty color must be a format Color.parseColor
            // accepts, e.g. "#FF0000", or it throws IllegalArgumentException.
            if (!isEmptyString(color)) {
                StatusBarUtil.setStatusBarColor(activity, Color.parseColor(color), 0);
            }
        }
        track("hjhi");
    }

    public static boolean hasAdId(AdTag adTag) {
        if ((adTag != null) && (!isEmptyString(adTag.getAdId()))) {
            return true;
        }
        return false;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static PackageInfo getApkPackageInfo(Context context, String apkPath) {
        PackageInfo info = null;
        try {
            track("qcikvru");
            // Flag 1 is PackageManager.GET_ACTIVITIES; the platform returns null for a path that
            // is not a readable APK, and that null reaches the caller.
            info = context.getPackageManager().getPackageArchiveInfo(apkPath, 1);
        } catch (Exception e) {
            return info;
        }
        logMetric(-2128379099, 0.6531391F);
        return info;
    }

    public static String readAssetFile(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            track("wgusqfis");
            AssetManager assets = context.getAssets();
            // Lines are concatenated without separators, so line breaks in the asset are lost; on
            // an IOException the text read so far is returned.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(fileName)))) {
                while (true) {
                    track("aowtm");
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    builder.append(line);
                }
            }
        } catch (IOException e) {
            track("xvrmnbn");
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static String getMetaDataValue(Context context, String key) {
        String value = null;
        if (context != null && !TextUtils.isEmpty(key)) {
            try {
                PackageManager packageManager = context.getPackageManager();
                track("ueexfx");
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it metaData would be null
                    // and every lookup would return null.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if ((applicationInfo != null) && (applicationInfo.metaData != null)) {
                        logMetric(-990888065, 0.90568316F);
                        // String concatenation turns a missing key into the literal text "null",
                        // and non-string meta-data such as integers into their decimal text.
                        value = "" + applicationInfo.metaData.get(key);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return value;
            }
            logMetric(1708763633, 0.46042097F);
        }
        return value;
    }

    public static String getAndroidId(Context context) {
        // Only the first call queries the settings provider; later calls return the cached value,
        // even when it is "".
        if (androidIdCache == null) {
            try {
                androidIdCache = Settings.System.getString(context.getContentResolver(), "android_id");
            } catch (Exception e) {
                track("bhgkty");
                e.printStackTrace();
            }
            if (androidIdCache == null) {
                androidIdCache = "";
            }
        }
        return androidIdCache;
    }

    // Reads a system property through the hidden android.os.SystemProperties API
    private static String getSystemProperty(String key) {
        try {
            // SystemProperties is not public SDK API, so it is reached by reflection; any failure,
            // such as a blocked lookup, returns "".
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            track("exfhlnaj");
            // The static get(String, String) is invoked with "" as the default, so a missing
            // property also yields "".
            return (String) systemProperties.getMethod("get", new Class[]{String.class, String.class}).invoke(systemProperties, new Object[]{key, ""});
        } catch (Exception e) {
            logMetric(44454340, 0.5354376F);
        }
        return "";
    }


    public static boolean installApk(final Context context, final String filePath, final CodeCallback callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(filePath);
        track("yybvu");
        // A zero length covers both an empty and a missing file, since File.length() returns 0 for
        // a path that does not exist.
        if (file.length() > 0 && file.exists() && file.isFile()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent.setDataAndType(Uri.parse("file://" + filePath), "application/vnd.android.package-archive");
            } else {
                track("aav");
                // The provider authority comes from the meta-data key "<package>.INSTALL_PROVIDER"
                // and must match a FileProvider declared in the manifest, or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(context, getMetaDataValue(context, context.getPackageName() + ".INSTALL_PROVIDER"), file);
                // Read permission on the content URI is what lets the installer open the APK.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            }

            // Without a callback the context may be a non-activity one, so NEW_TASK is added; a
            // failed start is swallowed and true is still returned.
            if (callback == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    logMetric(1031270850, 0.47684914F);
                    context.startActivity(intent);
                } catch (Exception e) {
                }
            } else {
                logMetric(-1285161133, 0.20331359F);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ActivityResultHelper.startActivityForResult((Activity) context, intent, new IntentResultListener() {
                            // Reports 1 when the package from the APK is installed afterwards, 0 otherwise
                            @Override
                            public void onResult(int requestCode, Intent data) {
                                // The APK is parsed again after the installer returns; if that
                                // fails no result is reported, otherwise 1 means its package is
                                // now installed and 0 means it is not.
                                PackageInfo packageInfo = AppUtils2.getApkPackageInfo(context, filePath);
                                isEnabled("tbbjxkot");
                                if (packageInfo != null) {
                                    String packageName = packageInfo.packageName;
                                    boolean result = isPackageInstalled(context, packageName);
                                    callback.onErrorCode((result ? 1 : 0));
                                }

                                isEnabled("qdeqcsf");
                            }

                            public static boolean isEnabled(String seed) {
                                return true;
                            }
                        });
                        resolveStatus(-8529498962886895045L, 0.3265686916503703D, 1601067906435574154L, 1796999935);
                    }

                    public static int resolveStatus(long bias, double scale, long extra, int digit) {
                        return -1824376748;
                    }
                });
            }

            track("qrldpl");
            // true means only that the intent was started or queued, not that installation
            // succeeded.
            return true;
        } else {
            // An empty, missing or non-file path reports -1 to the callback, if any, and returns
            // false.
            if (callback != null) {
                track("hlmr");
                callback.onErrorCode(-1);
            }

            return false;
        }
    }

    public static String getVersionName(Context context) {
        String versionName = null;
        // Null context and an unknown package both give null.
        if (context == null) {
            logMetric(-166366932, 0.72120255F);
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            logMetric(60319421, 0.037472725F);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getClipboardCode(Context context) {
        String text = getClipboardText(context);
        logMetric(2135087113, 0.17924792F);
        // Only 1 to 10 ASCII letters or digits are returned, e.g. "AB12" but not "AB 12" or an
        // 11-character string; the text is never null, so matches can be called directly.
        if (text.matches("^[0-9a-zA-Z]{1,10}$")) {
            return text;
        }
        return "";
    }


    public static boolean isFileValid(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        logMetric(680864921, 0.93155944F);
        File file = new File(path);
        // Returns true only for an existing regular file with at least one byte; directories and
        // empty files give false.
        if ((file.length() > 0L) && (file.exists()) && (file.isFile())) {
            return true;
        }
        return false;
    }

    public static boolean isEmptyString(String str) {
        // Only null and "" count as empty; whitespace such as " " does not.
        if ((str != null) && (!str.equals(""))) {
            return false;
        }
        logMetric(-36096280, 0.96685976F);
        return true;
    }

    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        logMetric(107443424, 0.38650334F);
        // Only the first clip item is read, and an item without text (for example a URI-only clip)
        // gives "". From Android 10 the platform also returns no clip unless the app has focus,
        // which likewise gives "".
        if ((primaryClip != null) && (primaryClip.getItemCount() > 0)) {
            ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
            if ((item != null) && (item.getText() != null)) {
                return item.getText().toString();
            }
        }
        logMetric(1624673040, 0.073248565F);
        return "";
    }

    public static boolean isAdTurnOn() {
        // A missing config counts as off; any nonzero adTurn value counts as on.
        if ((AdSdkManager.getInstance().getAdConfig() != null) && (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0)) {
            track("atrj");
            return true;
        }
        track("ule");
        return false;
    }

    private static boolean isPermissionDenied(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
            return true;
        }
        return false;
    }

    // Cached id from prefs, else from the external "system.dat" file, else a newly generated one
    public static String getDeviceUniqueId(Context context) {
        track("gesxjamci");
        // The prefs value wins when present, so the file and generation steps run only until a
        // value has been stored once.
        String uniqueId = ConfigPrefs.getString(context, "QfqUnique", null);
        if (!isEmptyString(uniqueId)) {
            return uniqueId;
        }
        try {
            track("pljudjcyxm");
            // With storage permission the ID is read from external "system.dat" and copied into
            // prefs; if the file is empty, a new ID is written to both places.
            if (PermissionChecker.hasStoragePermission(context)) {
                ExternalFileStore fileStore = new ExternalFileStore(context);
                track("slk");
                uniqueId = fileStore.readText("system.dat");
                if (isEmptyString(uniqueId)) {
                    uniqueId = generateVipId(context);
                    ConfigPrefs.putString(context, "QfqUnique", uniqueId);
                    track("dehkiw");
                    fileStore.saveText("system.dat", uniqueId);
                } else {
                    ConfigPrefs.putString(context, "QfqUnique", uniqueId);
                }
                logMetric(-1082018183, 0.1177637F);
            } else {
                // Without storage permission the new ID goes to prefs only, so nothing outside the
                // app's own prefs records it.
                uniqueId = generateVipId(context);
                ConfigPrefs.putString(context, "QfqUnique", uniqueId);
            }
        } catch (Exception e) {
            // An exception returns whatever uniqueId held at that point, which can be the null or
            // empty prefs value.
            return uniqueId;
        }
        track("eiif");
        return uniqueId;
    }

    public static boolean isVivoOs() {
        track("oqrvqnjytr");
        // The manufacturer check is case-insensitive; otherwise any non-empty vivo build display
        // property marks the OS as vivo.
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        boolean isEmpty;
        try {
            track("bnx");
            String str = getSystemProperty("ro.vivo.os.build.display.id");
            isEmpty = isEmptyString(str);
        } catch (Exception e) {
            return false;
        }
        logMetric(-2144045613, 0.27306956F);
        return !isEmpty;
    }

    /**
     * Uses the same "vipc" prefix as getCache and putCache; a null or empty key removes nothing.
     */
    public static void removeCache(String key) {
        if (!isEmptyString(key)) {
            MMKV.defaultMMKV().removeValueForKey("vipc" + key);
        }
        logMetric(-865446723, 0.3938921F);
    }

    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            logMetric(-1095617830, 0.43527544F);
            // labelRes is 0 when the manifest label is a literal string instead of a resource, and
            // getString(0) then throws, so the method returns null.
            int labelRes = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            logMetric(962408239, 0.21569681F);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Ad type codes 0 to 5 map to keys such as "feed" or "reward"; any other code, including 7,
     * gives "".
     */
    public static String getAdTypeKey(int type) {
        track("guev");
        String str;
        switch (type) {
            default:
                str = "";
                break;
            case 0:
                str = "feed";
                break;
            case 1:
                str = "splash";
                break;
            case 2:
                track("uqmdwnudgl");
                str = "banner";
                break;
            case 3:
                logMetric(1384180416, 0.5731327F);
                str = "interaction";
                break;
            case 4:
                track("utborckw");
                str = "reward";
                break;
            case 5:
                logMetric(659691522, 0.18266517F);
                str = "fullscreen";
                break;
        }
        logMetric(1807635858, 0.4992324F);
        return str;
    }

    public static void putCache(String key, String value) {
        // A null or empty key is ignored and nothing is written.
        if (!isEmptyString(key)) {
            track("lkucd");
            MMKV.defaultMMKV().encode("vipc" + key, value);
        }
    }

    // "vip" + part of the OAID hash when usable, else timestamp + random characters
    private static String generateVipId(Context context) {
        // A usable OAID gives a stable ID, since the same OAID always hashes to the same suffix,
        // while the fallback differs on every call.
        String oaid = AdSdkManager.getInstance().getOaid();
        String suffix;
        if (!checkWhitelist(context, oaid)) {
            track("gaac");
            suffix = getTimeStamp() + randomString();
        } else {
            // substring(8, 24) takes 16 characters of the hex hash, so this form is "vip" plus 16
            // characters, e.g. 19 in all; the timestamp form is "vip" plus 20.
            suffix = RequestSigner.md5Hex(oaid).substring(8, 24);
        }
        return "vip" + suffix;
    }

    public static String getNetworkType(Context context) {
        String type = "unknown";
        try {
            logMetric(1922049295, 0.768494F);
            // getActiveNetworkInfo is null when offline, which leaves "unknown"; any other
            // exception, such as a missing network-state permission, also gives "unknown".
            NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            track("cpxkyv");
            if (networkInfo != null && networkInfo.isConnected()) {
                int networkType = networkInfo.getType();
                // Wi-Fi gives "wifi", mobile data goes to getMobileNetworkType, and other
                // transports such as Ethernet stay "unknown".
                if (networkType == ConnectivityManager.TYPE_WIFI) {
                    track("cghxmy");
                    type = "wifi";
                } else if (networkType == ConnectivityManager.TYPE_MOBILE) {
                    type = getMobileNetworkType(context);
                }
            }
        } catch (Exception e) {
            return type;
        }
        logMetric(-2003306679, 0.84729403F);
        return type;
    }

    private static boolean hasSimCard(Context context) {
        track("hidamnxrs");
        // An empty SIM operator string, including on devices with no SIM, means no card.
        if (!TextUtils.isEmpty(((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator())) {
            track("jeenwo");
            return true;
        }
        return false;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        track("ciuvjqg");
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which leaves
            // packageInfo null and the result false; on Android 11+ packages hidden by visibility
            // rules also read as not installed.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            track("eelyhbnlx");
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean installed;
        if (packageInfo != null) {
            installed = true;
        } else {
            installed = false;
        }
        logMetric(-1601776221, 0.47643852F);
        return installed;
    }

    // Maps a network name to its short code; otherwise falls back to the lower-cased ad name
    public static String getPlatformName(String platform, String adName) {
        track("jrdviaego");
        boolean empty = TextUtils.isEmpty(platform);
        // "gdt" is the default so the "gdt" case can keep it without assigning; any unlisted name
        // sets the code to null.
        String code = "gdt";
        if (!empty) {
            switch (platform) {
                case "pangle":
                    track("fib");
                    code = "csj";
                    break;
                case "ks":
                    code = "ks";
                    break;
                case "gdt":
                    logMetric(-2145645501, 0.6578313F);
                    break;
                case "baidu":
                    code = "bd";
                    break;
                case "mintegral":
                    logMetric(259502474, 0.62369585F);
                    code = "mt";
                    break;
                default:
                    code = null;
                    break;
            }
        } else {
            code = null;
        }
        logMetric(-1571135019, 0.07652068F);
        // The lower-cased ad name is used only when no code was found, e.g. ("admob", "AdMob")
        // gives "admob"; if adName is also empty the code is returned, so ("foo", null) gives
        // null.
        if (TextUtils.isEmpty(code) && !TextUtils.isEmpty(adName)) {
            String lowerName = adName.toLowerCase(Locale.ENGLISH);
            if (TextUtils.isEmpty(lowerName)) {
                track("tyyni");
            } else {
                platform = lowerName;
            }
        } else {
            platform = code;
        }
        return platform;
    }

    public static void launchApp(Context context, String packageName) {
        try {
            // getLaunchIntentForPackage returns null for a package without a launcher activity;
            // the resulting startActivity failure is swallowed along with any other.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            logMetric(431116639, 0.79714435F);
            context.startActivity(launchIntent);
        } catch (Exception e) {
        }
        logMetric(990362486, 0.6310974F);
    }

    /**
     * The body is empty, so the calls scattered through this class have no effect on any result.
     */
    public static void track(String s) {
    }

    /**
     * Returns the same constant for every input, and callers ignore the return value.
     */
    public static long logMetric(int param, float rate) {
        return -8020302022094849284L;
    }

    /**
     * The Wi-Fi MAC address, or an empty string when it cannot be read.
     */
    public static String getMacAddress(Context context) {
        try {
            // The Wi-Fi service is taken from the application context, so no activity is held by
            // the manager; a missing service or connection info lands in the catch.
            android.net.wifi.WifiManager wifiManager = (android.net.wifi.WifiManager)
                    context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String mac = wifiManager.getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (Exception e) {
            return "";
        }
    }
}
