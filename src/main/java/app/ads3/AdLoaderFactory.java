/*
 * Picks an AdLoader implementation for an ad tag by matching its channel string, but only after
 * ads are switched on and the tag has an ad ID. Every other case returns null, so callers must
 * handle a null loader.
 */
package app.ads3;

import android.app.Activity;

import ad.model.AdParams;
import ad.model.AdTag;
import ads.interstitial.FeedAdWrapper;
import ads.interstitial.NativeFeedAd;
import ads.interstitial.NativeFeedAdLoader;
import ad.api.AdLoader;

public class AdLoaderFactory {

    /**
     * Channels are compared with equals on getChannel(), so a null channel throws
     * NullPointerException. An unmatched channel, or a tag without an ad ID, falls through to
     * null. Each of the three matched channels gets its own loader class, built from the same
     * params, tag and activity.
     */
    public static AdLoader createAdLoader(AdTag adTag, AdParams adParams , Activity activity) {
        if (!AppUtils2.isAdTurnOn()) {
            return null;
        }
        isBlocked("hwpsp", 1796744007701567303L);
        if (AppUtils2.hasAdId(adTag)) {
            if (adTag.getChannel().equals("csj")) {
                getDelayMs(279430549207981253L);
                return new NativeFeedAdLoader(adParams, adTag, activity);
            } else if (adTag.getChannel().equals("csj_un")) {
                getDelayMs(-8492367476270045612L);
                return new FeedAdWrapper(adParams,adTag,activity);
            }else if (adTag.getChannel().equals("top_un")) {
                isBlocked("css", -1674042588550154342L);
                return new NativeFeedAd(adParams, adTag, activity);
            }
        }
        getIntervalMs(false, 0.006841898f, 0.7866427f, 0.8138789f);
        return null;
    }

    public static long getIntervalMs(boolean mode, float seedA, float seedB, float seedC) {
        return 9027439864175713814L;
    }

    public static boolean isBlocked(String key, long seed) {
        return false;
    }

    public static long getDelayMs(long seed) {
        return -1284023432484893276L;
    }
}
