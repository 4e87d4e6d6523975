/*
 * Exercises AdCacheTrigger with a fake Network that answers each request synchronously, so every
 * callback has run before the next assertion. The cache is read statically by the three
 * constructor values, and each test uses a distinct key so that ads from one test are not seen by
 * another. A preload through loadAdWithListener fills the slot, and a later loadAd shows that ad
 * and starts a refill. A failing load passes its code to onShowError and caches nothing. After the
 * clock moves near and past fifty minutes, a cached ad is no longer offered and a fresh one is
 * loaded.
 */
package ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.support.ResultCallback;

/** The ad cache every mediation ad loads through: preload, serve from the slot, refill, failures. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ads.interstitial") // its clock reads follow the test's clock
public class AdCacheTriggerTest {

    /** An ad network answering each load at once, with "ad1", "ad2", ... or with an error. */
    static class Network implements AdCacheTrigger.AdDelegate<String, List<String>> {
        /**
         * Counts every requestLoad call, and the count also names the ad, so the first load yields
         * ad1 and the second ad2.
         */
        int requests;
        /**
         * When set, every request fails with code 5 and "no fill", and no ad is produced.
         */
        boolean fails;

        @Override
        public void requestLoad(AdCacheTrigger.LoadCallback<String> callback) {
            requests++;
            if (fails) {
                callback.onError2(5, "no fill");
            } else {
                callback.onLoaded("placement", "ad" + requests);
            }
        }

        @Override
        public void showAd(String ad, List<String> shown) {
            shown.add(ad);
        }

        @Override
        public void onShowError(int code, String msg, List<String> shown) {
            shown.add("error " + code);
        }
    }

    @Test
    public void preloadedAdIsShownFromTheSlotWhichIsThenRefilled() {
        AdCacheTrigger<String, List<String>> trigger = new AdCacheTrigger<>("csj_un", 4, "reward1");
        Network network = new Network();
        List<String> results = new ArrayList<>();
        trigger.loadAdWithListener(network, new ResultCallback() {
            @Override
            public void onSuccess() {
                results.add("ready");
            }

            @Override
            public void onError(int code, String msg) {
                results.add("error");
            }
        });
        assertEquals(Arrays.asList("ready"), results);
        assertTrue(AdCacheTrigger.hasCachedAd("csj_un", 4, "reward1"));

        List<String> shown = new ArrayList<>();
        trigger.loadAd(network, shown);
        // The preloaded ad1 is shown straight from the slot, with no new load needed before the
        // show.
        assertEquals(Arrays.asList("ad1"), shown);
        // Two requests: the preload that produced ad1, and the refill started once ad1 was taken
        // from the slot and shown.
        assertEquals(2, network.requests);
        assertTrue(AdCacheTrigger.getCacheStatus("csj_un", 4, "reward1").isSuccess());
    }

    @Test
    public void failedLoadIsReportedToTheWaitingShowAndNothingIsCached() {
        AdCacheTrigger<String, List<String>> trigger = new AdCacheTrigger<>("top_un", 5, "full1");
        Network network = new Network();
        network.fails = true;
        List<String> shown = new ArrayList<>();
        trigger.loadAd(network, shown);
        // With nothing cached, loadAd requests an ad itself, and the failure reaches onShowError,
        // which records "error 5".
        assertEquals(Arrays.asList("error 5"), shown);
        assertFalse(AdCacheTrigger.hasCachedAd("top_un", 5, "full1"));
    }

    @Test
    public void aCachedAdExpiresAfterFiftyMinutesAndIsLoadedAgain() {
        AdCacheTrigger<String, List<String>> trigger = new AdCacheTrigger<>("csj_un", 5, "full2");
        Network network = new Network();
        trigger.loadAdWithListener(network, new ResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        assertTrue(AdCacheTrigger.hasCachedAd("csj_un", 5, "full2"));

        // reported as gone 3 s before it is dropped
        ShadowSystemClock.advanceBy(Duration.ofMillis(3000000 - 2000));
        // 3,000,000 ms is fifty minutes; at 2,998,000 ms only 2 s remain, inside the 3 s margin,
        // so hasCachedAd is already false.
        assertFalse(AdCacheTrigger.hasCachedAd("csj_un", 5, "full2"));
        // Another 3,000 ms brings the total to 3,001,000 ms, past the fifty minutes, so the ad is
        // dropped.
        ShadowSystemClock.advanceBy(Duration.ofMillis(3000));
        List<String> shown = new ArrayList<>();
        trigger.loadAd(network, shown);
        assertEquals(Arrays.asList("ad2"), shown);
        // Three requests: the preload (ad1), the load for this show (ad2, since ad1 had expired),
        // and the refill after ad2 was shown.
        assertEquals(3, network.requests);
    }
}
