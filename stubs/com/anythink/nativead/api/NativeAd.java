/* Stand-in for TopOn (com.anythink, the AnyThink ad SDK): plain, no ad network. */
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

import standin.AdPlaceholder;

/** One filled native ad: renders an "Ad" block and reports its impression once prepared. */
public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(String placementId) {
        this.info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        view.addView(selfRenderView != null ? selfRenderView : AdPlaceholder.adView(view.getContext()));
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        final ATNativeEventExListener l = eventListener;
        AdPlaceholder.post(() -> {
            if (l != null) {
                l.onAdImpressed(view, info);
            }
        });
    }

    /** Releases the listeners: a destroyed ad reports nothing more. */
    public void destroy() {
        eventListener = null;
        dislikeListener = null;
    }
}
