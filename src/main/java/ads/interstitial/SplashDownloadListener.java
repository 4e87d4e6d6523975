/*
 * Turns the splash ad's app-download callbacks into report events on the owning SplashAd, which it
 * reaches through the SplashLoadListener that created it. Failed and paused events carry total
 * bytes, current bytes, file name and app name joined by commas. Finished and installed events
 * carry only the file name and app name. Progress and idle callbacks report nothing.
 */
package ads.interstitial;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class SplashDownloadListener implements TTAppDownloadListener {
    public final SplashLoadListener loadListener;

    public SplashDownloadListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // Example: 2048 total bytes and 512 current bytes for a.apk of App give
        // "2048,512,a.apk,App".
        loadListener.splashAd.reportSimpleEvent("QFQSplashAd", "onDownloadFailed", String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));

    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        loadListener.splashAd.reportSimpleEvent("QFQSplashAd", "onDownloadPaused", String.format("%d,%d,%s,%s", totalBytes, currBytes, fileName, appName));

    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        loadListener.splashAd.reportSimpleEvent("QFQSplashAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        loadListener.splashAd.reportSimpleEvent("QFQSplashAd", "onInstalled", String.format("%s,%s", fileName, appName));
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onIdle() {

    }
}
