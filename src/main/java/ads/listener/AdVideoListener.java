package ads.listener;

/**
 * What the screens hosting an ad hear back from the app's ad loader (ads.core.AdPlugin), one
 * listener kind per kind of ad. Every event has an empty default, so a screen overrides only the
 * events it needs.
 */
public interface AdVideoListener {

    /**
     * Interstitial (interaction) ads. onResponse: whether an ad showed.
     */
    interface InteractionListener {
        default void onResponse(boolean success) {
        }

        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /**
     * Reward and full-screen videos. onResponse: whether the reward is due, and the ad code that
     * played.
     */
    interface VideoListener {
        default void onResponse(boolean success, String message) {
        }

        default void onVideoShow(String code) {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }
    }

    /**
     * Feed (information flow) ads in a container.
     */
    interface FeedListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /**
     * The splash ad's source settings.
     */
    interface SplashListener {
        default void onSuccess(String platformId, String payload, String rawJson) {
        }

        default void onFailed(int errorCode) {
        }
    }

    /**
     * Native feed ads the screen lays out itself: the ad object, then its interaction type and
     * action text.
     */
    interface NativeFeedListener {
        default <T> void onAdShow(T nativeAd) {
        }

        default void onAdShow(int interactionType, String actionText) {
        }

        default void onAdClicked() {
        }

        default void onDislike() {
        }

        default void onError(int code, String message) {
        }
    }

    /**
     * Banner ads in a container.
     */
    interface BannerListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }

        default void onClose() {
        }
    }
}
