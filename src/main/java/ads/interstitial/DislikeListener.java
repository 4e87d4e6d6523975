/*
 * Handles the user's dislike choice on an express ad: picking any option empties the ad container
 * so the ad disappears, while cancelling or showing the dialog changes nothing.
 */
package ads.interstitial;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeListener implements TTAdDislike.DislikeInteractionCallback {

	public final ExpressAdLoadListener loadListener;

	public DislikeListener(ExpressAdLoadListener expressAdLoadListener) {
		this.loadListener = expressAdLoadListener;
	}

	@Override
	public void onSelected(int position, String value, boolean enforce) {
		loadListener.group.removeAllViews();
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onShow() {

	}
}
