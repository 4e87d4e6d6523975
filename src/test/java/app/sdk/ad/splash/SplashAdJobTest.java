package app.sdk.ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import Tracking.AdRecordManager;
import ad.init.AdSdkManager;
import ads.AdsOn;
import app.settings.AppConfig;
import listener.SplashListener;
import sdk.account.AppLifecycleManager;

/** The splash screen, once signed in, shows the splash ad (GroMore, through SplashManager) and ends when its time is over. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdJobTest {

    @After
    public void adsOff() throws Exception {
        AdsOn.off();
    }

    /** Starts a splash screen, signs in, and returns what SplashManager told its listeners. */
    private static List<String> runSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AdsOn.showWindow(splash);
        List<String> events = new ArrayList<>();
        SplashManager.getInstance().addListener(new SplashListener() {
            @Override
            public void onShow(String code, String channel, String logId) {
                events.add("show " + code + " " + splash.splashContainer.getChildCount());
            }

            @Override
            public void onFinished(int why) {
                events.add("finished " + why);
            }
        });
        splash.onLoginResult(true);
        AdsOn.idle();
        assertTrue(splash.isFinishing());
        return events;
    }

    @Test
    public void signedInSplashShowsTheAdAndFinishesOnClose() throws Exception {
        AdsOn.on();
        AppLifecycleManager.getInstance().init(RuntimeEnvironment.getApplication(), new AppConfig());
        assertEquals("[show splash 1, finished 1]", runSplash().toString());
    }

    /** The server's daily splash limit: once today's splash shows reach it, the splash goes on without an ad. */
    @Test
    public void noSplashAdOnceTodaysShowsReachTheLimit() throws Exception {
        AdsOn.on();
        AppLifecycleManager.getInstance().init(RuntimeEnvironment.getApplication(), new AppConfig());
        AdRecordManager.getInstance().init(RuntimeEnvironment.getApplication());
        int limit = AdSdkManager.getInstance().getAdConfig().getTemplate().getRiskIndicator().getSplashLimit();
        for (int shown = 0; shown < limit; shown++) {
            assertEquals("[show splash 1, finished 1]", runSplash().toString());
            // the show is recorded off the main thread
            for (int i = 0; i < 50 && AdRecordManager.getInstance().countVideoShows("0", String.valueOf(Long.MAX_VALUE)) <= shown; i++) {
                Thread.sleep(20);
            }
        }
        assertEquals("[finished 2]", runSplash().toString());
    }
}
