/*
 * Shows one mediation native ad in a caller's container. Each show hands a fetch to the loader's
 * prepare step. When the ad is reported shown, the wrapper keeps it as the ad it holds, puts a
 * text view for it in the container and tells the caller's listener. The held ad is shared by
 * later shows and by destroy, which releases it.
 */
package ads.interstitial;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import ad.api.AdAdapterBase;
import ad.api.AdLoader;
import ad.model.AdParams;
import ad.model.AdTag;

/**
 * The mediation ("csj_un") native feed ad in a container: NativeAdLoader fetches the ad once the
 * mediation config is ready, and this lays its title, description and action out in the
 * container.
 */
public class FeedAdWrapper extends AdController implements AdLoader {

    private final NativeAdLoader nativeAdLoader;
    /**
     * The ad now on screen: replaced on each new show, and null before the first show and after
     * destroy.
     */
    private GMNativeAd nativeAd;

    public FeedAdWrapper(AdParams adParams, AdTag adTag, Activity activity) {
        super(adParams, adTag, activity, false);
        nativeAdLoader = new NativeAdLoader(adParams, adTag, activity);
    }

    @Override
    public void show(ViewGroup container, @NonNull AdCoreListener listener) {
        show(container, listener, true);
    }

    @Override
    public void show(ViewGroup container, @NonNull AdCoreListener listener, boolean isReplace) {
        // The fetch is passed to prepare as a callback, so it starts only when prepare runs it.
        nativeAdLoader.prepare(() -> nativeAdLoader.fetchAd(new AdAdapterBase.NativeCallback() {
            @Override
            public <T> void onAdShow(T ad) {
                // A new ad releases the previous one; the same object reported again is kept, not
                // destroyed.
                if (nativeAd != null && nativeAd != ad) {
                    nativeAd.destroy();
                }
                // The cast expects the loader to report a GMNativeAd; any other type throws
                // ClassCastException here.
                nativeAd = (GMNativeAd) ad;
                // With isReplace false, the new view is added after whatever the container already
                // holds.
                if (isReplace) {
                    container.removeAllViews();
                }
                container.addView(buildView(container, nativeAd));
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        }));
    }

    private TextView buildView(ViewGroup container, GMNativeAd ad) {
        TextView view = new TextView(container.getContext());
        view.setText(ad.getActionText());
        view.setTextColor(Color.DKGRAY);
        return view;
    }

    @Override
    public void destroy() {
        // The field is cleared after the release, so a second destroy does nothing.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
