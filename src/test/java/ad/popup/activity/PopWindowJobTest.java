package ad.popup.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdsOn;
import app.ad.model.AdDetailInfo;
import app.ads3.PromoRouter;
import app.citysearch.ThermometerJobTest;
import app.core.common.model.CheckinConfig;
import app.user.UserCenterViewModel;
import app.usercenter.CheckinActivity;
import stubserver.StubServer;

/**
 * The check-in red packet: its reward video (preloaded into the ad cache, played once at the open)
 * rewards, the check-in goes to the server, and the reward pop-up window (PopWindowActivity, through
 * AdLoadHelper and PromoRouter) opens; its opener's close ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class PopWindowJobTest {

    @After
    public void adsOff() throws Exception {
        AdsOn.off();
    }

    @Test
    public void checkinRewardOpensThePopUpWindow() throws Exception {
        StubServer.start();
        StubServer.reset();
        AdsOn.on();
        // the check-in setting as fetched from the server (Home/GetCheckinSetting) when the app started
        ((MutableLiveData<CheckinConfig>) UserCenterViewModel.getInstance().getNewcomerFeedData()).setValue(new CheckinConfig());
        CheckinActivity packet = Robolectric.buildActivity(CheckinActivity.class).setup().get();
        packet.findViewById(app.R.id.iv_open).performClick();
        Intent popup = null;
        for (int i = 0; i < 100 && popup == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            popup = shadowOf(packet).getNextStartedActivity();
        }
        assertNotNull(popup);
        assertEquals(PopWindowActivity.class.getName(), popup.getComponent().getClassName());

        PopWindowActivity window = Robolectric.buildActivity(PopWindowActivity.class, popup).setup().get();
        AdsOn.idle();
        TextView title = window.findViewById(com.sdk.lib.R.id.qfq_popwindow_title_tv);
        assertEquals("获得奖励", title.getText().toString());
        assertEquals(1, ThermometerJobTest.shown("checkin_RP_reward", 0)); // the open's, not also the preload's
        // the window is closed by its opener, under the id it was opened with
        AdDetailInfo model = (AdDetailInfo) popup.getSerializableExtra("ext_popwindow_model");
        PromoRouter.notifyPopWindowClose(model.fromUrl);
        assertTrue(window.isFinishing());
    }
}
