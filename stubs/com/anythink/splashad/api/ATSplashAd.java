/* Stand-in for TopOn (com.anythink, the AnyThink ad SDK): plain, no ad network. */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

import standin.AdPlaceholder;

/**
 * Splash: every load fills. show() puts the "Ad" block in the container, then reports show and
 * dismiss (countdown over) to the listener held in mListener at that time.
 */
public class ATSplashAd {
    private final Context context;
    private final String placementId;
    private ATSplashExListener mListener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout,
                      String defaultAdSourceConfig) {
        this.context = context;
        this.placementId = placementId;
        this.mListener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        AdPlaceholder.post(() -> {
            ready = true;
            if (mListener != null) {
                mListener.onAdLoaded(false);
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready || container == null) {
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        final View view = AdPlaceholder.adView(container.getContext());
        container.removeAllViews();
        container.addView(view);
        AdPlaceholder.post(() -> {
            if (mListener != null) {
                mListener.onAdShow(info);
            }
        }, () -> {
            AdPlaceholder.remove(view);
            if (mListener != null) {
                mListener.onAdDismiss(info, new ATSplashAdExtraInfo());
            }
        });
    }
}
