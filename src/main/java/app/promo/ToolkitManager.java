/*
 * A process-wide facade, reached through the Holder singleton, that ties together battery
 * monitoring, junk scan and delete work, settings permission screens, a power-saving routine and
 * activity launchers. Battery listeners live on the BatteryMonitor's list and receive its current
 * status, and init hands that monitor the application context. Scan and delete jobs go to
 * JunkManager on one lazily created cached thread pool. Work can be posted back to the thread
 * whose Looper created the handler. The power modes write system settings only after the
 * write-settings check passes.
 */
package app.promo;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.battery.BatteryStatus;
import app.junk.DeleteListener;
import app.junk.JunkManager;
import app.junk.ScanListener;
import app.promo.AppConfig.JunkExtraKeys;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class ToolkitManager {

    /**
     * Created on the first getExecutor call and then reused for every scan and delete job.
     */
    private ExecutorService executor;
    private QfqNetworkLoader networkLoader;
    private QfqAdLoader adLoader;
    private PhoneInfo phoneInfo;
    /**
     * Application context stored by init, so holding it does not keep an Activity alive.
     */
    private Context appContext;

    /**
     * Made with the no-argument constructor, so it binds to the Looper of the thread that first
     * initializes Holder. That thread must have a Looper, or construction throws.
     */
    private final Handler handler;
    private final BatteryMonitor batteryMonitor;
    private final JunkManager junkManager;

    /**
     * Lazy by class loading: Holder's INSTANCE is built the first time this runs, and JVM class
     * initialization guarantees that happens once.
     */
    public static ToolkitManager getInstance() {
        return Holder.getInstance();
    }

    public void setNetworkLoader(QfqNetworkLoader networkLoader) {
        this.networkLoader = networkLoader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    /**
     * Synchronized with removeListener so that adds and removes on the shared list do not
     * interleave. A null listener is ignored. A new listener is called at once with the current
     * status, so it need not wait for the next battery change.
     */
    public synchronized void addListener(BatteryListener listener) {
        if (listener == null) {
            return;
        }
        batteryMonitor.listeners.add(listener);
        listener.onBatteryChanged(getConfig());
    }

    /**
     * Runs r later on the handler's thread; a null r is dropped instead of being passed to post.
     */
    public void postToMain(Runnable r) {
        if (r == null) {
            return;
        }
        handler.post(r);
    }

    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            return;
        }
        batteryMonitor.listeners.remove(listener);
    }

    private ToolkitManager() {
        handler = new Handler();
        batteryMonitor = new BatteryMonitor();
        junkManager = new JunkManager();
    }

    /**
     * Below Android M nothing is launched, which matches canWriteSettings returning true on those
     * versions.
     */
    public void requestWriteSettingsPermission(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void requestNotificationPolicyAccess(Activity activity, int requestCode) {
        if (activity != null) {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            // Once the activity gets its result for requestCode, read the outcome back with
            // isNotificationPolicyGranted.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // Exceptions, such as a device with no usage-access screen, are swallowed, so the caller
        // simply gets no result.
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception ignored) {
        }
    }

    public boolean hasUsageStatsPermission(Context context) {
        if (context == null) {
            return false;
        }
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow reports a mode instead of throwing. Only MODE_ALLOWED counts, so
        // MODE_DEFAULT, or any other mode, is reported as not granted.
        int mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(),
                context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }
        // Before M, write access was granted at install, so true is returned without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        }
        return true;
    }

    public boolean isNotificationPolicyGranted(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Below N this reports granted without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return notificationManager.isNotificationPolicyAccessGranted();
        }
        return true;
    }

    public void applyLowPowerMode(Context context) {
        // Sets brightness 25 on the 0 to 255 scale and mutes system sounds, so this call also
        // needs notification policy access.
        applyPowerSaveMode(context, 25, true, false);
    }

    public void applyDefaultPowerSaving(Context context) {
        // Sets brightness 50 with no muting, so only write-settings permission is needed.
        applyPowerSaveMode(context, 50, false, false);
    }

    public void restorePowerSettings(Context context) {
        // A value of -1 selects automatic brightness instead of a fixed level.
        applyPowerSaveMode(context, -1, false, false);
    }

    /**
     * muteSystemStream also requires policy access and zeroes the system stream volume. disableWifi
     * turns Wi-Fi off. Every call, including the -1 automatic-brightness path, sets a one-minute
     * timeout and disables Bluetooth and haptic feedback.
     */
    private void applyPowerSaveMode(Context context,
                                    int brightness,
                                    boolean muteSystemStream,
                                    boolean disableWifi) {
        // Both permission checks return silently, so a caller cannot tell a skipped call from a
        // completed one. If that matters, check canWriteSettings and isNotificationPolicyGranted
        // first.
        if (context == null || !canWriteSettings(context)) {
            return;
        }
        if (muteSystemStream && !isNotificationPolicyGranted(context)) {
            return;
        }

        ContentResolver resolver = context.getContentResolver();
        // A brightness of -1 switches back to automatic brightness
        if (brightness == -1) {
            putSetting(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        } else {
            // Manual mode is set before the level so that the fixed value, not the automatic
            // setting, is what the screen uses.
            putSetting(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            putSetting(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
        }
        if (resolver != null) {
            Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        }
        // getDefaultAdapter returns null on devices without Bluetooth, hence the check.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            bluetoothAdapter.disable();
        }
        putSetting(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
        if (muteSystemStream) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                // Flags of 0 change the volume without showing the volume panel or playing a
                // sound.
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }
        if (disableWifi) {
            // WifiManager is fetched from the application context so the service does not hold the
            // caller's Activity.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                wifiManager.setWifiEnabled(false);
            }
        }
    }

    /**
     * Skips the write when there is no resolver, so callers need not check.
     */
    private void putSetting(ContentResolver resolver, String key, int value) {
        if (resolver == null) {
            return;
        }
        Settings.System.putInt(resolver, key, value);
    }

    public void loadFeed(Context context, ScanListener scanListener) {
        // Starts a junk scan on the shared executor; progress and results go to scanListener as
        // JunkManager reports them.
        junkManager.startScan(context, getExecutor(), scanListener);
    }

    public void loadAds(List<String> rows, DeleteListener deleteListener) {
        // Hands the rows to JunkManager for deletion on the same shared executor, with results
        // reported to deleteListener.
        junkManager.startDelete(rows, getExecutor(), deleteListener);
    }

    public void startScanRamActivity(Context context,
                                     String feedCode,
                                     int videoType,
                                     String videoCode,
                                     int rewardCoin) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(JunkExtraKeys.feedCode, feedCode);
        intent.putExtra(JunkExtraKeys.videoCode, videoCode);
        intent.putExtra(JunkExtraKeys.videoType, videoType);
        intent.putExtra(JunkExtraKeys.rewardCoin, rewardCoin);
        // A non-Activity context has no task to join, so NEW_TASK is required or startActivity
        // throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void startJunkCleanActivity(Context context,
                                       String feedCode,
                                       int videoType,
                                       String videoCode,
                                       int rewardCoin) {
        if (context == null) {
            return;
        }
        // Uses the same extras and flag handling as startScanRamActivity but opens the junk
        // screen.
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(JunkExtraKeys.feedCode, feedCode);
        intent.putExtra(JunkExtraKeys.videoCode, videoCode);
        intent.putExtra(JunkExtraKeys.videoType, videoType);
        intent.putExtra(JunkExtraKeys.rewardCoin, rewardCoin);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void startActivityWithFeed(Context context,
                                      String feedCode,
                                      int videoType,
                                      String videoCode) {
        // The reward coin is fixed at 0. For example, feed "f", type 1 and video "v" launch the
        // RAM scan with rewardCoin 0.
        startScanRamActivity(context, feedCode, videoType, videoCode, 0);
    }

    public ExecutorService getExecutor() {
        // A cached pool creates threads on demand and reuses idle ones, so scans and deletes can
        // run at the same time.
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    public BatteryStatus getConfig() {
        // Current snapshot from the monitor; this is also what addListener sends to a new
        // listener.
        return batteryMonitor.getStatus();
    }

    public void dispatchIntent(Intent intent) {
        // Lets an outside receiver pass its intents to the monitor for handling.
        batteryMonitor.handleIntent(intent);
    }

    public void init(Context context) {
        if (context == null) {
            return;
        }
        // Converted to the application context before storing, so an Activity passed here is not
        // held.
        appContext = context.getApplicationContext();
        batteryMonitor.init(appContext);
    }

    public PhoneInfo getPhoneInfo(Context context) {
        // Built once with the first context given; later calls return the cached object and ignore
        // their context argument.
        if (phoneInfo == null) {
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }


    /**
     * Its static INSTANCE is created when Holder is first initialized, which getInstance triggers.
     */
    public static class Holder {
        private static final ToolkitManager INSTANCE = new ToolkitManager();

        private Holder() {
        }

        public static ToolkitManager getInstance() {
            return INSTANCE;
        }

        /**
         * Returns a fixed value; the other Holder helpers likewise ignore their arguments.
         */
        public static float thresholdValue() {
            return 0.07390058F;
        }

        public static String labelFor(int number, float factor, long value) {
            return "mspwqowesr";
        }

        public static double ratioForName(String name) {
            return 0.15117973205266388d;
        }

        public static double scaleFactor(boolean first, boolean second, float value) {
            return 0.7127411246540141d;
        }
    }

    /**
     * Reports enabled for every flag value.
     */
    public static boolean isEnabledFlag(int flag) {
        return true;
    }

    /**
     * Returns the same ratio for any pair; the static helpers below likewise return fixed strings.
     */
    public static double computeRatio(long first, long second) {
        return 0.22502516003074347d;
    }

    public static String formatTag(int first, float factor, int second, double ratio) {
        return "msalaaywrh";
    }

    public static String describeScale(float scale) {
        return "usqxd";
    }

    public static String buildMarker(int id, long seed, boolean enabled) {
        return "vhnvml";
    }
}
