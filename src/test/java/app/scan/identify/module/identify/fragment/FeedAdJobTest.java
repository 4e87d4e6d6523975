package app.scan.identify.module.identify.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdsOn;
import fragment.module.ConfiguredFragmentModule;
import net.JsonUtils;
import vch.qqf.common.dto.QfqModuleConfig;

/** The identify tab (its module's page on the main screen) shows the feed ad of its top slot. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdJobTest {

    @After
    public void adsOff() throws Exception {
        AdsOn.off();
    }

    @Test
    public void identifyTabShowsTheTopFeedAd() throws Exception {
        AdsOn.on();
        ConfiguredFragmentModule module = new ConfiguredFragmentModule();
        module.init(RuntimeEnvironment.getApplication(),
                JsonUtils.fromJson("{\"name\":\"QFQ_IDENTIFY\",\"ext\":{\"style\":\"2\"}}", QfqModuleConfig.class));
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = module.getFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AdsOn.idle();

        ViewGroup slot = tab.requireView().findViewById(com.scan.trumpscan.R.id.pub_feed_ad_view);
        // the GroMore native ad laid out in the slot (the stand-in's ad has no action text)
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof TextView);
    }
}
