package app.sdk.ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.AdsOn;
import app.settings.AppConfig;
import listener.SplashListener;
import sdk.account.AppLifecycleManager;

/** The splash screen, once signed in, shows the splash ad (GroMore, through SplashManager) and ends when its time is over. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdJobTest {

    @Test
    public void signedInSplashShowsTheAdAndFinishesOnClose() throws Exception {
        AdsOn.withConfig("\"csj_unEnable\":{\"splashBottomCode\":\"bottom1\"},", "splash");
        AppLifecycleManager.getInstance().init(RuntimeEnvironment.getApplication(), new AppConfig());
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
        assertEquals("[show splash 1, finished 1]", events.toString());
        assertTrue(splash.isFinishing());
    }
}
