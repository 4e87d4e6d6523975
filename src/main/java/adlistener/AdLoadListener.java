package adlistener;

import ads.listener.AdVideoListener;

/**
 * A video shown on a reward result screen: when it is over the screen hears whether it played and
 * the message.
 */
public final class AdLoadListener implements AdVideoListener.VideoListener {

    public interface OnAdClosed {
        void onAdClosed(boolean success, String message);
    }

    public final OnAdClosed owner;

    public AdLoadListener(OnAdClosed owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean success, String message) {
        owner.onAdClosed(success, message);
    }
}
