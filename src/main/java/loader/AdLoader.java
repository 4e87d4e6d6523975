package loader;

import ads.listener.AdVideoListener;
import app.newcomer.reward.NewcomerRewardActivity;

/**
 * The close interstitial of the newcomer reward screen: when it is over (shown or not) the screen
 * ends its newcomer flow.
 */
public final class AdLoader implements AdVideoListener.InteractionListener {

    public final NewcomerRewardActivity activity;

    public AdLoader(NewcomerRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success) {
        activity.onCloseAdFinished(success);
    }
}
