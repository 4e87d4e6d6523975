/*
 * Final step of the delayed show: replaces the container's contents with the rendered ad view,
 * then reports the show event, notifies the caller and reports the ad channel, matching the
 * undelayed path in ExpressInteractionListener.
 */
package ads.interstitial;

public class ShowOnUiTask implements Runnable {
	public final DelayedShowTask delayedTask;

	public ShowOnUiTask(DelayedShowTask delayedShowTask) {
		this.delayedTask = delayedShowTask;
	}

	@Override
	public void run() {
		delayedTask.interactionListener.loadListener.group.removeAllViews();
		delayedTask.interactionListener.loadListener.group.addView(delayedTask.view);
		delayedTask.interactionListener.loadListener.outer.reportSimpleEvent("QFQFeedAd", "onAdShow", "");
		delayedTask.interactionListener.loadListener.listener.onAdShow();
		delayedTask.interactionListener.loadListener.outer.reportAdChannel(delayedTask.interactionListener.loadListener.outer.getSourceTag().getChannel(), 0);
	}
}
