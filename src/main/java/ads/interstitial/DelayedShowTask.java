/*
 * Runnable posted with a delay after an express ad renders; when it fires it moves the actual
 * showing onto the activity's UI thread through ShowOnUiTask, carrying the rendered view.
 */
package ads.interstitial;

import android.view.View;

public class DelayedShowTask implements Runnable {
	public final ExpressInteractionListener interactionListener;
	public final View view;

	public DelayedShowTask(ExpressInteractionListener expressInteractionListener, View view) {
		this.interactionListener = expressInteractionListener;
		this.view = view;
	}

	@Override
	public void run() {
		interactionListener.loadListener.outer.getActivity().runOnUiThread(new ShowOnUiTask(this));
	}
}
