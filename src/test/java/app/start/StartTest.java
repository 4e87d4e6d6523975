package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.ads.ServiceLocator;
import ads.AdsOn;
import app.home.HomeActivity;
import app.risk.dialog.RiskWarningActivity;
import app.sdk.ad.splash.SplashActivity;
import app.sdk.ad.splash.SplashManager;
import listener.SplashListener;
import splash.ads.FirstLaunchChecker;
import stubserver.StubServer;

import com.scan.trumpscan.R;

/** The app starts from the launcher through the privacy notice to the main screen and its tabs. */
@RunWith(StartRunner.class)
public class StartTest {

    @Test
    public void launcherThroughConsentToTheMainScreen() {
        StartDriver driver = new StartDriver();
        HomeActivity home = (HomeActivity) driver.launch();
        Activity splash = driver.next();
        assertTrue(splash instanceof SplashActivity);
        Activity consent = driver.next();
        assertTrue(consent instanceof FirstLaunchChecker);
        assertTrue(StartDriver.texts(consent).contains("同意并继续"));

        consent.findViewById(R.id.tv_positive).performClick();
        driver.deliverResult(splash, consent);
        driver.settle();

        assertTrue(FirstLaunchChecker.hasShowPrivacy(home));
        assertTrue(splash.isFinishing());
        assertFalse(home.isFinishing());
        assertNotNull(home.tabPager);
        assertEquals(7, home.tabPager.getPageSize());
    }

    /** The position of the shield warning among the screens the app opens by itself from now on, -1 if none. */
    private static int shieldWarningAt(StartDriver driver) {
        int i = 0;
        for (Activity next = driver.next(); next != null; next = driver.next(), i++) {
            if (next instanceof RiskWarningActivity && next.getIntent().getIntExtra("TYPE", 0) == 1) {
                return i;
            }
        }
        return -1;
    }

    /** The risk check asks the server: a clean start opens no warning; once the device is reported, the next start warns. */
    @Test
    public void aDeviceTheServerFlaggedGetsTheShieldWarningAtItsNextStart() {
        StartDriver driver = new StartDriver();
        driver.toMainScreen();
        assertEquals(-1, shieldWarningAt(driver));

        try {
            ServiceLocator.getRiskChecker().recordEvent(false, "广告点击次数过多", "clicks:30"); // the ad records' report
            driver.settle();
            StartDriver nextStart = new StartDriver();
            nextStart.launch();
            assertEquals(1, shieldWarningAt(nextStart)); // the first screen after the splash
        } finally {
            StubServer.reset(); // the server forgets the device
        }
    }

    /** With the stand-in server's setting trumpscan.ads on, the start shows the splash ad, then the identify tab its feed ad. */
    @Test
    public void withAdsOnTheSplashAndTheIdentifyTabShowTheirAds() throws Exception {
        System.setProperty(StubServer.ADS, "true");
        try {
            StartDriver driver = new StartDriver();
            HomeActivity home = (HomeActivity) driver.launch();
            Activity splash = driver.next();
            Activity consent = driver.next();
            List<String> shown = new ArrayList<>();
            SplashManager.getInstance().addListener(new SplashListener() {
                @Override
                public void onShow(String code, String channel, String logId) {
                    shown.add(code + " " + ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
                }

                @Override
                public void onFinished(int why) {
                    shown.add("finished " + why);
                }
            });
            consent.findViewById(R.id.tv_positive).performClick();
            driver.deliverResult(splash, consent);
            // the ad config, the sign-in and the ad come from the server one after another
            for (int i = 0; i < 5 && !splash.isFinishing(); i++) {
                driver.settle();
            }

            assertEquals("[splash 1, finished 1]", shown.toString());
            assertTrue(splash.isFinishing());
            ViewGroup feed = home.findViewById(R.id.pub_feed_ad_view);
            assertEquals(1, feed.getChildCount());
        } finally {
            AdsOn.off();
        }
    }

    @Test
    public void refusingTwiceEndsTheStart() {
        StartDriver driver = new StartDriver();
        HomeActivity home = (HomeActivity) driver.launch();
        Activity splash = driver.next();
        Activity consent = driver.next();

        consent.findViewById(R.id.tv_negative).performClick();
        assertFalse(consent.isFinishing());
        consent.findViewById(R.id.tv_exit_app).performClick();
        driver.deliverResult(splash, consent);

        assertFalse(FirstLaunchChecker.hasShowPrivacy(home));
        assertTrue(splash.isFinishing());
        assertTrue(home.isFinishing());
    }
}
