package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.home.HomeActivity;
import app.sdk.ad.splash.SplashActivity;
import splash.ads.FirstLaunchChecker;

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
