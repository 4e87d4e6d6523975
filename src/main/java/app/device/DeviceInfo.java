/*
 * Keeps process-wide device facts (channel, device id, device name, debug flag, an extra tag) in
 * one lazily created singleton. load() fills them in one pass from GlobalContext's application and
 * device provider and from UploadConfig. Each getter refetches a value that is still empty, so the
 * getters work whether or not load() ran first. getReportMap packs id, name and channel, and the
 * nested IdStore keeps a saved id in preferences across starts.
 */
package app.device;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.global.GlobalContext;
import app.provider.DeviceProvider;
import app.upload.UploadConfig;
import app.upload.UploadKeyProvider;
import common.util.PrefsHelper;

/**
 * description: 设备信息
 */
public class DeviceInfo {

    /**
     * Volatile so that a thread reading a non-null instance outside the lock also sees a fully
     * constructed object.
     */
    private static volatile DeviceInfo instance;
    private String appChannel;
    private String deviceId;
    private String deviceName;
    /**
     * -1 means load() has not run yet; load() sets 1 in debug mode and 0 otherwise.
     */
    private int debugFlag = -1;

    private String extraTag;

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        if (instance == null) {
            synchronized (DeviceInfo.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new DeviceInfo();
                }
            }
        }
        return instance;
    }

    public void load() {
        Application context = GlobalContext.get().getApplication();
        DeviceProvider provider = GlobalContext.get().getDeviceProvider();
        appChannel = UploadConfig.getChannel(context);
        deviceId = provider.getDeviceId();
        UploadKeyProvider.init(context);
        deviceName = provider.getDeviceName();
        debugFlag = UploadConfig.isDebugMode() ? 1 : 0;
    }

    /**
     * 额外的设备标记
     */
    public void setExtraTag(String tag) {
        this.extraTag = tag;
    }

    public String getExtraTag() {
        return this.extraTag;
    }

    public String getDeviceId() {
        // Null or empty means not loaded yet, so the provider is asked again on each call until it
        // returns a non-empty id.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = GlobalContext.get().getDeviceProvider().getDeviceId();
        }
        return deviceId;
    }

    public String getDeviceName() {
        // Also refetched when the cached name equals "unknown" in any letter case, for example
        // "Unknown".
        if (TextUtils.isEmpty(deviceName) || "unknown".equalsIgnoreCase(deviceName)) {
            deviceName = GlobalContext.get().getDeviceProvider().getDeviceName();
        }
        return deviceName;
    }

    public String getAppChannel() {
        if (TextUtils.isEmpty(appChannel)) {
            appChannel = UploadConfig.getChannel(GlobalContext.get().getApplication());
        }
        return appChannel;
    }

    public boolean isDebuggable() {
        // Before load(), this falls back to test or dev mode; after load(), only the debug mode
        // read at that time counts.
        if (debugFlag == -1) {
            return UploadConfig.isTestMode() || UploadConfig.isDevMode();
        }
        return debugFlag == 1;
    }

    private static final IdStore ID_STORE = new IdStore();

    /** The device id once saved (the device-id task waits for one). */
    public static IdStore getIdStore() {
        return ID_STORE;
    }

    /** The device facts the scheduled tasks read. */
    public static DeviceInfo getDataStore() {
        return getInstance();
    }

    public static Context getAppContext() {
        return GlobalContext.get().getApplication();
    }

    /** What the report task sends: device id, name and channel. */
    public Map<String, Object> getReportMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("device_id", getDeviceId());
        map.put("device_name", getDeviceName());
        map.put("channel", getAppChannel());
        return map;
    }

    /** The saved device id, kept across starts. */
    public static class IdStore {
        private static final String KEY = "device_did";

        public boolean isDone() {
            // Done means a non-empty id is stored, so saving "" leaves it not done.
            return !TextUtils.isEmpty(PrefsHelper.getInstance().getString(KEY, ""));
        }

        public void saveId(String id) {
            PrefsHelper.getInstance().putString(KEY, id);
        }
    }
}
