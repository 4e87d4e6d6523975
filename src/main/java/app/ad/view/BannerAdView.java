package app.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.api.AdLoader;
import ad.model2.AdInfo;
import ads.config.AdSlotBuilder;
import ads.core.AdPlugin;
import ads.listener.AdVideoListener;
import net.AdManager;

/**
 * A feed ad a web page places over itself: the page names the ad code and the spot (posX, posY,
 * margin, in dp); the ad loads once the page's listener is set.
 */
public class BannerAdView extends FrameLayout {

    private final Activity activity;
    private final AdInfo info;

    public BannerAdView(Activity activity, AdInfo info) {
        super(activity);
        this.activity = activity;
        this.info = info;
        setLayoutParams(WebAdPlacement.layoutParams(activity, info));
    }

    public void setListen(final AdLoader.AdCoreListener listener) {
        AdPlugin loader = AdManager.getInstance().getService(AdPlugin.class);
        if (loader == null) {
            if (listener != null) {
                listener.onError(-1, "no ad loader");
            }
            return;
        }
        loader.loadFeed(new AdSlotBuilder(activity, this).setPrimaryId(info.adCode), new AdVideoListener.FeedListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
    }
}
