package adapter;

import ads.listener.RewardCallback;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands the end of a reward video (AdLoadHelper's RewardCallback) to the SDK caller's video
 * callback: whether the video was shown to the end; a skip ends it through onResponse as well.
 */
public class VideoCallbackAdapter implements RewardCallback {

    private final QfqAdLoader.QfqVideoCallback listener;

    public VideoCallbackAdapter(QfqAdLoader.QfqVideoCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String data) {
        if (listener != null) {
            listener.onFinish(success);
        }
    }

    @Override
    public void onVideoSkip() {
    }
}
