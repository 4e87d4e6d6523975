/*
 * Relays the download progress of a download-type express ad to the owning loader's event
 * reporting. Idle, active and paused callbacks do nothing, while failure, finish and install each
 * send one simple event.
 */
package ads.interstitial;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class AppDownloadListener implements TTAppDownloadListener {
	public final ExpressAdLoadListener loadListener;

	public AppDownloadListener(ExpressAdLoadListener losdListener) {
		this.loadListener = losdListener;
	}

	@Override
	public void onIdle() {

	}

	@Override
	public void onDownloadActive(long l, long l1, String s, String s1) {

	}

	@Override
	public void onDownloadPaused(long l, long l1, String s, String s1) {

	}

	@Override
	public void onDownloadFailed(long l, long l1, String s, String s1) {
		// The two string arguments are joined with a comma, so "x" and "y" become "x,y"; the two
		// long values are not reported.
		loadListener.outer.reportSimpleEvent("QFQFeedAd", "onDownloadFailed", String.format("%s,%s", s, s1));
	}

	@Override
	public void onDownloadFinished(long l, String s, String s1) {
		loadListener.outer.reportSimpleEvent("QFQFeedAd", "onDownloadFinished", String.format("%s,%s", s, s1));
	}

	@Override
	public void onInstalled(String s, String s1) {
		loadListener.outer.reportSimpleEvent("QFQFeedAd", "onInstalled", String.format("%s,%s", s, s1));
	}
}
