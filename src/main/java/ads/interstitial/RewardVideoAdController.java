/*
 * Shows one reward video ad per show call. It takes an ad that VideoAdManager already holds for
 * this source tag, or else starts a timed load and shows the ad when the load callback delivers
 * it. Once an ad is in hand, showRewardVideo may attach a tips overlay, wires the ad's interaction
 * and download callbacks so each one reports an event and forwards to the caller's listener, and
 * then plays the ad on the UI thread. The APK package name and app name for download events are
 * parsed lazily and cached in fields shared by both download callbacks.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.model.AdConfig2;
import ad.model.AdConfigs;
import ad.model.AdParams;
import ad.model.AdTag;
import ad.model.ReportBuilder;
import ad.init.AdSdkManager;
import ad.support.RewardVideoCallback;
import app.ads3.AppUtils2;
import app.ads3.RewardVideoOverlay;
import app.ads3.VideoAdManager;
import ad.api.RewardVideoAd;

public class RewardVideoAdController extends AdController implements RewardVideoAd {

    private TTRewardVideoAd rewardVideoAd;
    /**
     * packageName, appName and packageInfo are caches for the download callbacks. A null
     * packageInfo means the parse has not succeeded yet, so each later call tries it again.
     */
    private String packageName = null;
    private String appName = null;
    private PackageInfo packageInfo = null;
    private RewardVideoOverlay overlayView;

    public RewardVideoAdController(AdParams adData, AdTag adTag, String slot, Activity activity) {
        super(adData, adTag, slot, activity, true);
    }


    @Override
    public void show(@NonNull RewardVideoAd.RewardVideoListener listener) {
        // Without an initialized SDK manager nothing can load, so the caller gets code 2400 at
        // once and no report builder is created.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2400, "sdk is uninitialized", getSourceTag().getChannel(), getSlot());
            return;
        }
        // A new report builder is made on each show. The same 4 is passed to loadAd and
        // reportAdChannel.
        reportBuilder = ReportBuilder.create(adData, 4, getSourceTag());
        // A ready ad is shown straight away, with no timeout started and no load.
        rewardVideoAd = VideoAdManager.getInstance().takeRewardAd(getSourceTag());
        if (rewardVideoAd != null) {
            showRewardVideo(listener);
            return;
        }
        // The timeout starts before the load. The error callback here and onAdShow close adLoader
        // once an outcome is known.
        startTimeoutLoad();
        VideoAdManager.getInstance().loadAd(adData, getSourceTag(), 4, new RewardVideoCallback() {
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The ad is stored in the field first because showRewardVideo reads rewardVideoAd
                // rather than taking it as a parameter.
                rewardVideoAd = ad;
                showRewardVideo(listener);
            }

            @Override
            public void onRewardVideoError(int code, String message) {
                // 取消定时
                if (adLoader != null) {
                    adLoader.close();
                }
                reportSimpleEvent("QFQRewardVideoAd", "onError", message);
                listener.onError(2400, message, getSourceTag().getChannel(), getSlot());
            }
        });


    }


    /**
     * The async flag is ignored, so both overloads behave the same.
     */
    @Override
    public void show(@NonNull RewardVideoAd.RewardVideoListener listener, boolean async) {
        show(listener);
    }

    private void showRewardVideo(@NonNull RewardVideoAd.RewardVideoListener listener) {
        // 获取广告类的配置项信息
        AdConfigs.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // A new overlay is created only when the config and its template exist and
        // showRewardVideoTips is exactly "1".
        if (null != adConfig) {
            AdConfig2 template = adConfig.getTemplate();
            if (null != template && "1".equals(template.getShowRewardVideoTips())) {
                // 全屏播放效果增加提示按钮toast
                overlayView = new RewardVideoOverlay();
                overlayView.attach(getActivity());
            }
        }
        // 在获取到广告后展示
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                reportSimpleEvent("QFQRewardVideoAd", "onAdShow", "");
                // The listener receives null here, and also in onAdClose.
                listener.onAdShow(null);
                if (null != adLoader) {
                    adLoader.close();
                }
                reportAdChannel(getSourceTag().getChannel(), 4);
                if (null != overlayView) {
                    // 全屏播放效果增加提示按钮
                    overlayView.restoreOverlay();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportSimpleEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                reportSimpleEvent("QFQRewardVideoAd", "onRewardVerify", rewardName);
                // Only a verified reward reaches the listener. rewardName goes into the event
                // detail, while errorCode and errorMsg are dropped.
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onAdClose() {
                if (null != adLoader) {
                    adLoader.close();
                }
                reportSimpleEvent("QFQRewardVideoAd", "onAdClose", "");
                listener.onAdClose(null);
                // 关闭时重新加载
                VideoAdManager.getInstance().loadAd(adData, getSourceTag(), 4, null);
                if (null != overlayView) {
                    // 广告关闭时，销毁全屏播放效果增加的提示Toast
                    overlayView.release();
                }
            }


            @Override
            public void onVideoComplete() {
                reportSimpleEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onVideoError() {
                // 取消定时
                if (adLoader != null) {
                    adLoader.close();
                }
                // This covers an ad that filled but failed to play. The caller gets the same code
                // 2400 as a load failure.
                reportSimpleEvent("QFQRewardVideoAd", "onError", "填充成功，展示失败");
                listener.onError(2400, "填充成功，展示失败", getSourceTag().getChannel(), getSlot());

                if (null != overlayView) {
                    // 展示失败时，释放全屏播放效果增加的提示Toast
                    overlayView.release();
                }
            }

            // Left empty, so rewards reach the listener only through onRewardVerify.
            @Override
            public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle rewardBundle) {

            }

            @Override
            public void onSkippedVideo() {
                reportSimpleEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                listener.onSkippedVideo();

                if (null != overlayView) {
                    // 跳过视频时，移除全屏播放效果增加的提示Toast
                    overlayView.release();
                }
            }
        });
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                reportSimpleEvent("QFQRewardVideoAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                // A failed download is sent to listener.onVideoError, not onError, with code 2400.
                listener.onVideoError(2400, "应用下载异常");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // Example: for file "/d/a.apk" whose parse returns null and SDK app name "Foo",
                // the package becomes "-" and the app name falls back to "Foo", giving the detail
                // "/d/a.apk,-,Foo".
                reportSimpleEvent("QFQRewardVideoAd", "onDownloadFinished", String.format("%s,%s,%s", fileName, getPackageNameOrDefault(fileName), getAppNameOrDefault(fileName, appName)));
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                reportSimpleEvent("QFQRewardVideoAd", "onInstalled", String.format("%s,%s,%s", fileName, getPackageNameOrDefault(fileName), getAppNameOrDefault(fileName, appName)));
                listener.onInstalled();
            }
        });
        // The play call is posted to the activity's UI thread, so it runs there whichever thread
        // reached showRewardVideo, either show itself or the load callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 在合适的场景下展示广告
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }

    /**
     * Once packageName is non-empty, including the "-" placeholder, later calls return it without
     * parsing, even for a different filePath. If an exception is thrown, the current value is
     * returned, which may still be null.
     */
    private String getPackageNameOrDefault(String filePath) {
        try {
            if (AppUtils2.isEmptyString(packageName)) {
                if (null == packageInfo) {
                    // This parse result is shared with getAppNameOrDefault, so whichever callback
                    // runs first parses the APK for both.
                    packageInfo = AppUtils2.getApkPackageInfo(AdSdkManager.getInstance().getContext(), filePath);
                }
                if (null != packageInfo) {
                    packageName = packageInfo.packageName;
                }
                if (AppUtils2.isEmptyString(packageName)) {
                    packageName = "-";
                }
            }
        } catch (Exception e) {
            // 解析失败时返回已有的值
        }
        return packageName;
    }

    /**
     * A label read from the parsed APK is cached and wins over defaultAppName on later calls. If
     * the label is empty, defaultAppName is used.
     */
    private String getAppNameOrDefault(String filePath, String defaultAppName) {
        try {
            if (AppUtils2.isEmptyString(appName)) {
                if (null == packageInfo) {
                    packageInfo = AppUtils2.getApkPackageInfo(AdSdkManager.getInstance().getContext(), filePath);
                }
                if (null != packageInfo) {
                    PackageManager packageManager = AdSdkManager.getInstance().getContext().getPackageManager();
                    // getApplicationLabel may return a CharSequence, so String.valueOf turns it
                    // into the String that gets cached.
                    appName = String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
                }
                if (AppUtils2.isEmptyString(appName)) {
                    appName = defaultAppName;
                }
            }
        } catch (Exception e) {
            // On any failure the SDK-supplied name is used. If that name is empty, the next call
            // parses again.
            appName = defaultAppName;
        }
        return appName;
    }

}
