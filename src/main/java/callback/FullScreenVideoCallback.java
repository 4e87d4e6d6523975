package callback;

import ads.listener.RewardCallback;

/**
 * Hands the end of the main screen's full-screen video (after the splash) back to the splash
 * listener, so the queued tasks go on; a skip ends it through onResponse as well.
 */
public class FullScreenVideoCallback implements RewardCallback {

    public interface SplashDone {
        void onSplashDone(boolean success, String source);
    }

    private final SplashDone done;

    public FullScreenVideoCallback(SplashDone done) {
        this.done = done;
    }

    @Override
    public void onResponse(boolean success, String data) {
        if (done != null) {
            done.onSplashDone(success, data);
        }
    }

    @Override
    public void onVideoSkip() {
    }
}
