/*
 * Reacts to clicks and render results of an express ad: a click is reported and forwarded, and a
 * render failure becomes error 2000. A successful render attaches the view at once, or schedules
 * that through DelayedShowTask when the container carries a PopDelayConfig tag.
 */
package ads.interstitial;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.popup.activity.PopDelayConfig;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
	public final ExpressAdLoadListener loadListener;

	public ExpressInteractionListener(ExpressAdLoadListener listener) {
		this.loadListener = listener;
	}

	@Override
	public void onAdClicked(View view, int i) {
		loadListener.outer.reportSimpleEvent("QFQFeedAd", "onAdClicked", "");
		loadListener.listener.onAdClicked();
	}

	@Override
	public void onAdShow(View view, int i) {
	}

	@Override
	public void onRenderFail(View view, String s, int i) {
		loadListener.outer.reportSimpleEvent("QFQFeedAd", "onRenderFail", "填充成功，展示失败");
		loadListener.listener.onError(2000, "信息流异常");
	}

	@Override
	public void onRenderSuccess(View view, float v, float v1) {
		PopDelayConfig tag = (PopDelayConfig) loadListener.group.getTag();
		if (tag != null) {
			// The tag's delay is in seconds: a delay of 3 posts the task for 3 * 1000 = 3000 ms.
			NativeFeedAdLoader.getHandler(loadListener.outer).postRunnableDelayed(new DelayedShowTask(this,view), tag.delay * 1000L);
		} else {
			// Without a tag the view replaces the container's contents on the thread that
			// delivered this callback.
			loadListener.group.removeAllViews();
			loadListener.group.addView(view);
			loadListener.outer.reportSimpleEvent("QFQFeedAd", "onAdShow", "");
			loadListener.listener.onAdShow();
			loadListener.outer.reportAdChannel(loadListener.outer.getSourceTag().getChannel(), 0);
		}
	}
}
