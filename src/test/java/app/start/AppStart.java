/*
 * Runs the app's start under StartDriver and prints each step. It prints the settings, the
 * launcher, the splash and the privacy notice, and clicks agree if the notice showed. It then
 * prints the splash and the main screen again and visits each tab of the pager. It asserts
 * nothing; its output is the result.
 */
package app.start;

import android.app.Activity;
import android.os.Process;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowProcess;

import ad.feed.TabPagerLayout;
import app.home.HomeActivity;
import app.sdk.ad.splash.SplashManager;
import listener.SplashListener;

import com.scan.trumpscan.R;

/**
 * Starts the app and prints what is on screen at each step: the launcher, the splash, the privacy
 * notice (agreed to), then the main screen with each of its tabs. Not a test of a job; run it with
 * the README's command.
 */
@RunWith(StartRunner.class)
public class AppStart {

    @Test
    public void start() {
        StartDriver driver = new StartDriver();
        System.out.println("== server (trumpscan.server): " + System.getProperty("trumpscan.server"));
        System.out.println("== ads (trumpscan.ads): " + Boolean.getBoolean("trumpscan.ads"));
        // Robolectric records a process kill without ending the JVM, so the start goes on either
        // way and this only reports it.
        System.out.println("== signature check: " + (ShadowProcess.wasKilled(Process.myPid())
                ? "REFUSED - SignatureChecker ended the process (Robolectric does not stop the JVM, so the start goes on)"
                : "passed"));
        HomeActivity home = (HomeActivity) driver.launch();
        print("launcher", home);
        Activity splash = driver.next();
        print("splash", splash);
        // Null when the start opened no third activity; the agree step below is then skipped.
        Activity consent = driver.next();
        print("privacy notice", consent);
        // Registered before agreeing, so the splash ad shown after consent is printed as it
        // happens.
        SplashManager.getInstance().addListener(new SplashListener() {
            @Override
            public void onShow(String code, String channel, String logId) {
                print("splash ad " + code + " shown", splash);
            }

            @Override
            public void onFinished(int why) {
                System.out.println("== splash ended (" + why + ")");
            }
        });
        if (consent != null) {
            consent.findViewById(R.id.tv_positive).performClick();
            // The notice was started for a result, so its result is handed to the splash by hand.
            driver.deliverResult(splash, consent);
        }
        driver.settle();
        print("splash after agreeing", splash);
        print("main screen", home);
        TabPagerLayout pager = home.tabPager;
        if (pager != null) {
            // Each tab is selected in turn and settled before printing. The module config gives
            // the tab's name.
            for (int i = 0; i < pager.getPageSize(); i++) {
                pager.setCurPage(i);
                driver.settle();
                print("main screen, tab " + i + " (" + pager.getModule(i).getConfig().getName() + ")", home);
            }
        }
    }

    private static void print(String step, Activity activity) {
        // The header line shows "none" for a null activity and "(finishing)" for one that is
        // closing; the view tree and its texts follow only for a non-null activity.
        System.out.println("== " + step + (activity == null ? ": none" : activity.isFinishing() ? " (finishing)" : ""));
        if (activity != null) {
            System.out.print(StartDriver.describe(activity));
            System.out.println("   texts: " + StartDriver.texts(activity));
        }
    }
}
