/*
 * Drives a plain screen through the SDK start and sign-in, then follows the floating
 * FloatWindowView from screen to screen and taps it. The steps must run in this order: the button
 * appears only after init succeeds, the hand-over check needs the first screen stopped after the
 * second is set up, and the tap's intent is what builds the final web screen. The button is found
 * by scanning each screen's content view, so the same helper answers every presence check.
 */
package floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.announcement.WebViewActivity;
import quasatro.nnpapvduyk9.hxksqrqp0.floatwindow.FloatWindowView;
import sdk.account.AppLifecycleManager;
import stubserver.StubServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The feedback button the app registers at start: on every screen once signed in, opening the feedback page. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFloatTest {

    /**
     * Only direct children of the content view are checked, and the first FloatWindowView found is
     * returned; null means the screen has no button attached there.
     */
    private static View floatIn(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatWindowView) {
                return content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void buttonFollowsTheScreensAndOpensTheFeedbackPage() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // A KS ad click from an ocean-channel install was recorded earlier (AdSdkManager.onAdClicked).
        MMKV.defaultMMKV().encode("has_ks_ad_clicked", true);
        ActivityController<FragmentActivity> first = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Before the SDK starts, opening a screen alone attaches no button.
        assertNull(floatIn(first.get()));
        // The privacy notice agreed, the SDK starts and signs in as the splash has it do.
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        AppLifecycleManager.getInstance().initSdk(app);
        // Up to 250 rounds of a 20 ms sleep and a main-looper drain give init about five seconds;
        // if success never comes, the assertion below fails.
        for (int i = 0; i < 250 && !AppLifecycleManager.getInstance().isInitSuccess(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(AppLifecycleManager.getInstance().isInitSuccess());

        assertNotNull(floatIn(first.get()));
        // The next screen takes the button over.
        first.pause();
        FragmentActivity second = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The first screen is paused, the second set up, and only then the first stopped, the
        // order of a real screen change; the button must then have left the first screen for the
        // second.
        first.stop();
        assertNull(floatIn(first.get()));
        View button = floatIn(second);
        assertNotNull(button);

        // A down and an up event at the same point, 50 ms apart and sharing one down time, make a
        // tap.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // The tap's result is read as the next activity the second screen started, which must be
        // the web screen with the feedback address in its URL extra.
        Intent page = shadowOf(second).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("ext_webView_from_url").endsWith("page/help/feedbacklist"));
        // Not over the feedback page itself.
        WebViewActivity feedback = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // Set up from the very intent the tap produced, the web screen must get no button.
        assertNull(floatIn(feedback));
    }
}
