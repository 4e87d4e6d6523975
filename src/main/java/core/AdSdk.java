package core;

import ad.init.AdSdkManager;
import callback.SdkCallback;

/**
 * The ad SDK's own settings that app.ads2.AdManager reads and sets: whether Pangle (csj) is the
 * platform in use, the callback the host registers, and the keys taken from the SDK manager.
 */
public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();

    private boolean csj;
    private SdkCallback callback;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void setCsj(boolean csj) {
        this.csj = csj;
    }

    public boolean isCsj() {
        return csj;
    }

    public String getAppKey() {
        return AdSdkManager.getInstance().getAppId();
    }

    public String getPublisherId() {
        return AdSdkManager.getInstance().getUserAppId();
    }

    public void setCallback(SdkCallback callback) {
        this.callback = callback;
    }

    public SdkCallback getCallback() {
        return callback;
    }

    public String getCtmNumber() {
        return AdSdkManager.getInstance().getConfigId();
    }
}
