/*
 * Receives ad lifecycle events: clicks, page dismissal, errors, reward verification, and video
 * start, end, skip and playback failure.
 */
package ad.support;

public interface AdEventListener {
    void onAdClicked();

    void onPageDismiss();

    void onError(int code, String message);

    void onRewardVerify();

    void onSkippedVideo();

    void onVideoPlayStart();

    void onVideoPlayEnd();

    void onVideoPlayError(int position, int code);
}
