package app.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.tencent.mmkv.MMKV;

import app.R;
import app.ads.ServiceLocator;
import app.announcement.WebViewActivity;
import app.risk.dialog.RiskWarningActivity;
import stubserver.StubServer;
import usertest.AppState;

/**
 * Risk warning: the ad records flag the device (too many ad clicks), the risk checker reports it
 * to the server and shows the warning; at the next start's check the server knows the device,
 * the warning shows again and later ad loads are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskWarningJobTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppState.startSignedOut(); // no sign-in: its own risk check would run in the background
        forgetDevice();
    }

    /**
     * A device neither the checker nor the server has seen (both outlive an app run, so also
     * after the test: later tests run on the same device key).
     */
    @After
    public void forgetDevice() {
        for (String key : new String[]{"risk_device_key", "had_report_risk_device2", "is_risk_device"}) {
            MMKV.defaultMMKV().removeValueForKey(key);
        }
        StubServer.reset();
    }

    private Intent nextWarning() throws InterruptedException {
        AppState.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(RiskWarningActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void flaggedDeviceIsReportedWarnedAndRecognisedAtTheNextCheck() throws Exception {
        ConfigManager checker = ServiceLocator.getRiskChecker();
        assertFalse(checker.isRiskDevice(false));

        checker.recordEvent(true, "广告点击次数过多", "clicks:30");
        Intent warning = nextWarning();
        assertEquals(3, warning.getIntExtra("TYPE", 0));
        RiskWarningActivity screen = Robolectric.buildActivity(RiskWarningActivity.class, warning).setup().get();
        assertEquals("系统检测异常用户", ((TextView) screen.findViewById(R.id.tv_tips)).getText().toString());
        assertEquals("异常信息：3-" + warning.getStringExtra("ERR_CODE"),
                ((TextView) screen.findViewById(R.id.tv_info)).getText().toString());

        // once reported, a device is not reported again: a later flag shows the local-risk warning
        checker.recordEvent(true, "点击率过高", "ctr:0.5");
        assertEquals(7, nextWarning().getIntExtra("TYPE", 0));

        DeviceRiskChecker nextStart = new DeviceRiskChecker(); // the checker of the app's next run
        nextStart.startRiskCheck();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(8, nextWarning().getIntExtra("TYPE", 0));
        assertTrue(nextStart.isRiskDevice(false));
    }

    /** The warning's feedback entry opens the customer-service page, and no new warning covers it. */
    @Test
    public void feedbackEntryOpensTheServicePageWithNoNewWarningOverIt() throws Exception {
        ServiceLocator.getRiskChecker().recordEvent(true, "广告点击次数过多", "clicks:30");
        RiskWarningActivity screen = Robolectric.buildActivity(RiskWarningActivity.class, nextWarning()).setup().get();
        screen.findViewById(R.id.tv_feedback).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        Robolectric.buildActivity(WebViewActivity.class, page).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
