// Stand-in for the maker's private SDK vch.qqf.common (ad.AdConfig): the request a video or interstitial ad is loaded with.
package vch.qqf.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class AdConfig {
    private Activity activity;
    private String adCode;
    private String adCode2;
    private int adType;
    private ViewGroup container;
    private int dialogType;
    private int number;
    private String preDesc;
    private String text1;
    private String text2;
    private String unit;
    private boolean autoBackup;
    private boolean autoCache;
    private boolean loadFullScreenVideo;
    private boolean loadMixVideo;
    private boolean vertical = true;

    public Activity getActivity() {
        return activity;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdCode2() {
        return adCode2;
    }

    public int getAdType() {
        return adType;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getDialogType() {
        return dialogType;
    }

    public int getNumber() {
        return number;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    /** No activity, a finishing or destroyed one, or no ad code. */
    public boolean isInvalid() {
        return activity == null || activity.isFinishing() || activity.isDestroyed()
                || adCode == null || adCode.length() == 0;
    }

    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }

    public boolean isLoadMixVideo() {
        return loadMixVideo;
    }

    public boolean isVertical() {
        return vertical;
    }
}
