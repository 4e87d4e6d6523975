package ad.init;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ads.AppInitializer2;
import config.AppInfo2;
import config.InitCallback;
import stubserver.StubServer;

/** Ad SDK start-up: device info goes up, the server's ad config comes back, and success is reported. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkManagerTest {

    @Before
    public void setUp() {
        StubServer.start();
    }

    @Test
    public void initFetchesTheAdConfigAndReportsSuccess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInfo2 info = new AppInfo2.Builder().setAppId("device1").setAppName("trumpscan")
                .setChannel("test").setSdkVersion("5.5.1").setPackageName(app.getPackageName()).build();
        List<String> results = new ArrayList<>();
        AppInitializer2.initSdk(app, info, new InitCallback() {
            @Override
            public void onSuccess() {
                results.add("success");
            }

            @Override
            public void onFail(String errMsg) {
                results.add("fail " + errMsg);
            }
        });
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(results.toString(), results.contains("success"));
        assertNotNull(AdSdkManager.getInstance().getAdConfig());
        assertTrue(AdSdkManager.getReadyFlag().get());
    }
}
