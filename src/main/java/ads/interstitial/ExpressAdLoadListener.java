/*
 * Receives the result of an express ad request and prepares the first returned ad for display. It
 * stores the ad on the loader, attaches dislike, interaction and, for download ads, download
 * listeners, then calls render(), whose outcome arrives in ExpressInteractionListener. A failed
 * request or an empty list is reported as an event and passed on as error 2000.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.api.AdLoader;

public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
	public final NativeFeedAdLoader outer;
	public final AdLoader.AdCoreListener listener;
	public final ViewGroup group;

	public ExpressAdLoadListener(NativeFeedAdLoader feedAdLoader, AdLoader.AdCoreListener listener, ViewGroup group) {
		this.outer = feedAdLoader;
		this.listener = listener;
		this.group = group;
	}

	@Override
	public void onError(int i, String s) {
		// The SDK's own error code is dropped; the caller always sees 2000.
		outer.reportSimpleEvent("QFQFeedAd", "onError", s);
		listener.onError(2000, "信息流异常");
	}

	@Override
	public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
		if (list != null && list.size() > 0) {
			NativeFeedAdLoader.setExpressAd(outer, list.get(0));
			Context context = group.getContext();
			// setDislikeCallback takes an Activity, so the dialog is attached only when the
			// container's context is one.
			if (context instanceof Activity) {
				NativeFeedAdLoader.getExpressAd(outer).setDislikeCallback((Activity) context, new DislikeListener(this));
			}
			NativeFeedAdLoader.getExpressAd(outer).setExpressInteractionListener(new ExpressInteractionListener(this));
			// 4: download ad
			if (NativeFeedAdLoader.getExpressAd(outer).getInteractionType() == 4) {
				NativeFeedAdLoader.getExpressAd(outer).setDownloadListener(new AppDownloadListener(this));
			}
			NativeFeedAdLoader.getExpressAd(outer).render();
		} else {
			outer.reportSimpleEvent("QFQFeedAd", "onError", "信息流异常");
			listener.onError(2000, "信息流异常");
		}
	}
}
