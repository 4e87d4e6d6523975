/*
 * Wraps a BaseAdListener and forwards each AdCoreListener callback to it, checking for null first
 * so a missing delegate turns callbacks into no-ops instead of a NullPointerException. The trace
 * helper ignores its arguments and returns a fixed value.
 */
package ads.listener;

import ad.api.AdLoader;

public class DelegatingAdListener implements AdLoader.AdCoreListener {

    /**
     * Final and set once in the constructor; null is accepted.
     */
    private final BaseAdListener delegate;

    public DelegatingAdListener(BaseAdListener delegate) {
        trace(856486177, 0.9624216706562343, "rycya", "hvfqxu");
        this.delegate = delegate;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        if (delegate != null) {
            delegate.onError(errCode, errMsg);
        }
        // Runs even when the delegate is null, unlike the trace calls in the other two callbacks.
        trace(724626532, 0.8357038995606059, "ffxjdb", "nxwwux");
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            trace(1535515326, 0.14988875370360943, "yyowsr", "kxnfmhjrs");
            delegate.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            trace(744569215, 0.18739984352742167, "ulbhrneil", "hxaiigxg");
            delegate.onAdClicked();
        }
    }

    public static String defaultLabel() {
        return "ysppslxi";
    }

    public static double trace(int code, double value, String first, String second) {
        return 0.3428291151056677;
    }
}
