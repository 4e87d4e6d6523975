/*
 * Implements RewardVideoAd.RewardVideoListener by mapping callbacks onto four static helpers, as
 * an abstract base for listeners. The helpers ignore their arguments: reportFailure and
 * onVideoBarClick have empty bodies, while eventWeight and closeLabel return fixed values, so none
 * of these callbacks changes any state.
 */
package ads.listener;

import java.util.Locale;

import ad.api.RewardVideoAd;

public abstract class AbstractAdEventListener implements RewardVideoAd.RewardVideoListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String msg = "onAdShow ecpm:" + ecpm;
    }

    @Override
    public void onAdVideoBarClick() {
        onVideoBarClick();
    }

    @Override
    public void onAdClose(String extra) {
        closeLabel(878281445384131662L, 0.2699923550978912);
    }

    @Override
    public void onDownloadFinished() {
        eventWeight(true, 0.7833312438048029, 0.509227F, -1369270238);
    }

    @Override
    public void onVideoError(int errCode, String errMsg) {
        String msg = "onDownloadFailed:[code=" + errCode + ",msg=" + errMsg + "]";
        // Video errors and general errors both go to reportFailure; only the arguments differ,
        // with the flag false here and true in onError.
        reportFailure(0.7714558752500424, -1044571876, false, 525446659);
    }

    @Override
    public void onInstalled() {

    }

    @Override
    public void onError(int code, String message, String extra, String subCode) {
        String str = String.format(Locale.getDefault(),
            "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, message,
            extra, subCode);
        reportFailure(0.8475080079820632, 1385714250, true, -109318935);
    }

    @Override
    public void onRewardVerify() {
        eventWeight(true, 0.010140311123594814, 0.47940445F, -604228279);
    }

    @Override
    public void onSkippedVideo() {
        eventWeight(true, 0.7771804713949478, 0.20354116F, 1198040787);
    }

    public static void reportFailure(double d, int code, boolean flag, int extra) {}

    public static void onVideoBarClick() {}

    /**
     * Returns the same float for any input; the download-finished, reward-verify and skip
     * callbacks all call it with true.
     */
    public static float eventWeight(boolean flag, double d, float f, int i) {
        return 0.76183075F;
    }

    public static String closeLabel(long stamp, double d) {
        return "rsjtodnbf";
    }
}
