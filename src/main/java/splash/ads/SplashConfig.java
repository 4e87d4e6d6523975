package splash.ads;

import android.app.Activity;

/**
 * Settings of the splash: which activity shows it, load timeouts and retries, and the texts shown
 * while loading. Read from the stored JSON (Gson) or built by the Application.
 */
public class SplashConfig {
    /** Not kept in the stored JSON; the default is the app's splash screen. */
    private transient Class<? extends Activity> splashActivity = app.sdk.ad.splash.SplashActivity.class;
    /** Milliseconds; 0 or less means the 15 s default. */
    private long loadSplashTimeout;
    private boolean shouldCache = true;
    private boolean supportTimeoutStarted;
    /** Milliseconds in the background after which a return to the foreground shows the splash again. */
    private long maxTimeout;
    /** Agreement is required by default: refusing the privacy notice twice ends the start. */
    private boolean mustAgreeProtocol = true;
    private int autoRetryTimes;
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private String storagePermissionTips;
    private String phonePermissionTips;

    public Class<? extends Activity> getSplashActivity() {
        return splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }
}
