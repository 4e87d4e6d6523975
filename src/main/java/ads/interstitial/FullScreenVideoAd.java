/*
 * Loads and shows one full-screen video ad for a slot. If VideoAdManager already holds an ad for
 * this tag, it is shown at once; otherwise a timed load is started. Both paths end in
 * showFullScreen, which attaches a listener that reports each event, closes adLoader when it is
 * present and forwards the event to the caller's callback. fullScreenAd is the state shared by the
 * load callback and showFullScreen, and it must be set before showFullScreen runs.
 */
package ads.interstitial;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.init.AdSdkManager;
import ad.model.AdParams;
import ad.model.AdTag;
import ad.model.ReportBuilder;
import app.ads3.VideoAdManager;

import ad.api.FullScreenAdProvider;

public class FullScreenVideoAd extends AdController implements FullScreenAdProvider {
    public FullScreenVideoAd(AdParams adParams, AdTag slot, Activity activity) {
        super(adParams, slot, activity, true);
    }

    /**
     * Builds a request for a single ad under codeId, tagged with the user id from params.
     */
    private AdSlot buildAdSlot(AdParams params, String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1)
                .setUserID(params.getUserId())
                .build();
        return adSlot;
    }

    /**
     * Set either from the cache or from the load callback; showFullScreen dereferences it, so it
     * is never null when that method is called.
     */
    private TTFullScreenVideoAd fullScreenAd;

    @Override
    public void loadAd(@NonNull FullScreenAdProvider.FullScreenAdCallback callback) {
        // This failure is not reported and comes before reportBuilder is built, unlike the splash path.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            callback.onError(5200, "全屏广告异常");
            return;
        }

        // Type 5 is the same value passed to VideoAdManager.loadAd and reportAdChannel for this
        // kind of ad.
        this.reportBuilder = ReportBuilder.create(adData, 5, getSourceTag());
        fullScreenAd = VideoAdManager.getInstance().takeFullScreenAd(getSourceTag());
        // A cached ad skips both the timeout and the network request.
        if (fullScreenAd != null) {
            showFullScreen(callback);
        } else {
            // The timeout is started only on the load path, before the request goes out.
            this.startTimeoutLoad();
            VideoAdManager.getInstance().loadAd(adData, getSourceTag(), 5, new ad.support.FullScreenAdCallback() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    fullScreenAd = ad;
                    showFullScreen(callback);
                }

                @Override
                public void onFullScreenError(int code, String message) {
                    // adLoader can be null here, so every close of it is guarded the same way.
                    if (adLoader != null) {
                        adLoader.close();
                    }
                    reportSimpleEvent("QFQFullScreenVideoAd", "onError", message);
                    callback.onError(5200, message);
                }
            });
        }
    }

    @Override
    public void loadAd(FullScreenAdProvider.FullScreenAdCallback callback, boolean showLoading) {
        this.loadAd(callback);
    }

    private void showFullScreen(@NonNull final FullScreenAdCallback callback) {
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdShow", "");
                // The caller is told of the show first; adLoader is closed afterwards, and the
                // channel report comes last.
                callback.onAdShow(null);

                if (adLoader != null) {
                    adLoader.close();
                }

                reportAdChannel(getSourceTag().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                callback.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (adLoader != null) {
                    adLoader.close();
                }

                reportSimpleEvent("QFQFullScreenVideoAd", "onAdClose", "");
                callback.onAdClose(null);
                // Requests the next ad for this tag with no callback, so nothing in this class is
                // notified when it arrives.
                VideoAdManager.getInstance().loadAd(adData, getSourceTag(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onSkippedVideo() {
                if (adLoader != null) {
                    adLoader.close();
                }
                reportSimpleEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                callback.onSkippedVideo();
            }
        });

        // The listener is attached before showing so that the first events reach it; showing
        // always runs on the activity's UI thread, whatever thread called this method.
        getActivity().runOnUiThread(() -> fullScreenAd.showFullScreenVideoAd(getActivity()));
    }
}
