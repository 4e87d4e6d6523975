/* Stand-in for Pangle (com.bytedance.sdk.openadsdk, the CSJ ad SDK): plain, no ad network. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.AdPlaceholder;

/**
 * The ad loader the stand-in's TTAdManager hands out. Every load fills with placeholder ads whose
 * callbacks come on the main thread in the real order: load, (cache,) render, show, reward where
 * one is due, close.
 */
class PlaceholderAdNative implements TTAdNative {
    private final Context context;

    PlaceholderAdNative(Context context) {
        this.context = context;
    }

    private static int count(AdSlot slot) {
        return slot == null ? 1 : Math.max(1, slot.getAdCount());
    }

    /**
     * Timeout and slot are ignored and the load always succeeds, so onError and onTimeout are
     * never called, unlike the SDK, which reports failures.
     */
    @Override
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        AdPlaceholder.post(() -> listener.onSplashAdLoad(new SplashAd(context)));
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        AdPlaceholder.post(() -> {
            List<TTFeedAd> ads = new ArrayList<>();
            // The list always holds max(1, adCount) ads, e.g. 3 for a slot asking for 3 and 1 for
            // a count of 0, where the SDK can fill fewer or report an error.
            for (int i = 0; i < count(adSlot); i++) {
                ads.add(new FeedAd(context));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener);
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener);
    }

    @Override
    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener);
    }

    private void loadExpress(AdSlot adSlot, NativeExpressAdListener listener) {
        AdPlaceholder.post(() -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < count(adSlot); i++) {
                ads.add(new ExpressAd(context));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        FullScreenVideoAd ad = new FullScreenVideoAd();
        AdPlaceholder.post(() -> listener.onFullScreenVideoAdLoad(ad),
                listener::onFullScreenVideoCached,
                () -> listener.onFullScreenVideoCached(ad));
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        RewardVideoAd ad = new RewardVideoAd();
        AdPlaceholder.post(() -> listener.onRewardVideoAdLoad(ad),
                listener::onRewardVideoCached,
                () -> listener.onRewardVideoCached(ad));
    }

    /** Splash: shown once its listener is set, then the countdown runs out. */
    static class SplashAd implements TTSplashAd {
        private final View view;

        SplashAd(Context context) {
            view = AdPlaceholder.adView(context);
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            AdPlaceholder.post(() -> listener.onAdShow(view, 1), listener::onAdTimeOver);
        }
    }

    /**
     * Template ad: render() gives the "Ad" block; a feed or banner ad is shown once rendered, an
     * interstitial when showInteractionExpressAd is called, and it then closes.
     */
    static class ExpressAd implements TTNativeExpressAd {
        private final View view;
        private ExpressAdInteractionListener listener;
        private boolean destroyed;

        ExpressAd(Context context) {
            view = AdPlaceholder.adView(context);
        }

        /**
         * Rendering always succeeds here, with the view's current size, so onRenderFail is never
         * called.
         */
        @Override
        public void render() {
            final ExpressAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            AdPlaceholder.post(() -> {
                if (!destroyed) {
                    l.onRenderSuccess(view, view.getWidth(), view.getHeight());
                }
            }, () -> {
                if (!destroyed && !(l instanceof AdInteractionListener)) {
                    l.onAdShow(view, 1);
                }
            });
        }

        @Override
        public void destroy() {
            destroyed = true;
            AdPlaceholder.remove(view);
        }

        /** 3: opens a landing page (no download). */
        @Override
        public int getInteractionType() {
            return 3;
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * Dislike and download listeners are ignored, so no dislike choice or download progress
         * ever reaches them.
         */
        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void showInteractionExpressAd(Activity activity) {
            final ExpressAdInteractionListener l = listener;
            final View[] cover = new View[1];
            AdPlaceholder.post(() -> {
                cover[0] = AdPlaceholder.cover(activity);
                if (l != null) {
                    l.onAdShow(view, 1);
                }
            }, () -> {
                AdPlaceholder.remove(cover[0]);
                if (l instanceof AdInteractionListener) {
                    ((AdInteractionListener) l).onAdDismiss();
                }
            });
        }
    }

    /** Self-rendered feed ad: a large-image ad titled "Ad", shown once its views are registered. */
    static class FeedAd implements TTFeedAd {
        private final Context context;

        FeedAd(Context context) {
            this.context = context;
        }

        @Override
        public int getImageMode() {
            return 3;
        }

        @Override
        public String getTitle() {
            return "Ad";
        }

        @Override
        public String getDescription() {
            return "Ad";
        }

        @Override
        public Bitmap getAdLogo() {
            Bitmap logo = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
            logo.eraseColor(AdPlaceholder.AD_COLOR);
            return logo;
        }

        @Override
        public List<TTImage> getImageList() {
            // Image mode 3 (large image) is reported, yet the image list is empty, where the SDK
            // gives the ad's images.
            return Collections.emptyList();
        }

        @Override
        public View getAdView() {
            return AdPlaceholder.adView(context);
        }

        @Override
        public void setVideoAdListener(VideoAdListener listener) {
        }

        @Override
        public int getInteractionType() {
            return 3;
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                               List<View> creativeViews, AdInteractionListener listener) {
            if (listener != null) {
                AdPlaceholder.post(() -> listener.onAdShow(this));
            }
        }

        @Override
        public void setActivityForDownloadApp(Activity activity) {
        }
    }

    /** Rewarded video: show, video complete, reward verified and arrived, close. */
    static class RewardVideoAd implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            final RewardAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            final View[] cover = new View[1];
            // The reward is always verified with amount 1 and an empty name and arrives with an
            // empty bundle, whatever the user does, unlike the SDK, which reports its own outcome.
            AdPlaceholder.post(() -> {
                cover[0] = AdPlaceholder.cover(activity);
                l.onAdShow();
            }, l::onVideoComplete,
                    () -> l.onRewardVerify(true, 1, "", 0, ""),
                    () -> l.onRewardArrived(true, 0, new Bundle()),
                    () -> {
                        AdPlaceholder.remove(cover[0]);
                        l.onAdClose();
                    });
        }
    }

    /** Full-screen video: show, video complete, close. */
    static class FullScreenVideoAd implements TTFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            final FullScreenVideoAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            final View[] cover = new View[1];
            AdPlaceholder.post(() -> {
                cover[0] = AdPlaceholder.cover(activity);
                l.onAdShow();
            }, l::onVideoComplete, () -> {
                AdPlaceholder.remove(cover[0]);
                l.onAdClose();
            });
        }
    }
}
