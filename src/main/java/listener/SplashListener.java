package listener;

/**
 * Hears the splash of SplashManager: an ad shown, then the splash finished (codes in
 * SplashManager.notifyFinished). A listener is dropped after onFinished.
 */
public interface SplashListener {
    void onShow(String code, String adChannel, String logId);

    void onFinished(int why);
}
