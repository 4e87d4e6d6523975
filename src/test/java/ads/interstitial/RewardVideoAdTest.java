/*
 * Builds a server-style ad config with one csj_un platform and a coin_reward position enabled on
 * it, puts it into AdSdkManager by reflection and then initializes the SDK, so the factory can
 * build a reward video for that code. The ad is shown on a bare Robolectric activity while a
 * listener records its callbacks in order. After one drain of the main looper the list must read
 * exactly show, reward, close, so any error or video-error callback fails the test.
 */
package ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ad.init.AdSdkInitializer;
import ad.init.AdSdkManager;
import ad.model.AdConfigs;
import ad.model.AdParams;
import app.ads.AdFactory;
import net.JsonUtils;

/** A reward video for an ad code on the GroMore (csj_un) source: the reward and the close reach the caller. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdTest {

    @Test
    public void rewardAndCloseReachTheCaller() throws Exception {
        // MMKV is initialized with the Robolectric application first, ahead of the config
        // injection and the SDK init below.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AdConfigs configs = JsonUtils.fromJson("{\"status\":0,\"model\":{\"adTurn\":1,"
                + "\"platform\":[{\"channel\":\"csj_un\",\"id\":\"5001\"}],"
                + "\"position\":[{\"code\":\"coin_reward\",\"csj_un\":\"R1\",\"csj_unEnable\":1}]}}", AdConfigs.class);
        // Writing the private adConfig field directly makes the manager hold this parsed model
        // without any fetch; it is set before the init call at the end of this block.
        Field field = AdSdkManager.class.getDeclaredField("adConfig");
        field.setAccessible(true);
        field.set(AdSdkManager.getInstance(), configs.getModel());
        AdSdkInitializer.init(RuntimeEnvironment.getApplication(), "trumpscan", "5001", true);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdParams params = new AdParams.Builder().adCode("coin_reward").build();
        // The factory chooses the ad's class from the params; the assertion pins it to this
        // package's RewardVideoAd.
        ad.api.RewardVideoAd ad = AdFactory.getFeedAd(params, activity);
        assertTrue(ad instanceof RewardVideoAd);

        List<String> events = new ArrayList<>();
        ad.show(new ad.api.RewardVideoAd.RewardVideoListener() {
            public void onAdShow(String s) { events.add("show"); }
            public void onRewardVerify() { events.add("reward"); }
            public void onVideoError(int code, String message) { events.add("video error"); }
            public void onAdVideoBarClick() { }
            public void onDownloadFinished() { }
            public void onInstalled() { }
            public void onAdClose(String s) { events.add("close"); }
            public void onError(int code, String msg, String msg1, String errChannel) { events.add("error " + msg); }
            public void onSkippedVideo() { }
        });
        // A single idle runs the work the show queued on the main looper; the order in the list is
        // part of the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[show, reward, close]", events.toString());
    }
}
