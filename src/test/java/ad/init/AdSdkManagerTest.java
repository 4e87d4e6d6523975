/*
 * Drives AppInitializer2.initSdk against the StubServer that is started before each test. Results
 * are awaited by alternately draining the main looper and sleeping. A normal start must store an
 * ad config, set the ready flag and report success. A listener removed right after initSdk must
 * get nothing, even though the config still arrives. A Wi-Fi MAC address set on the shadow
 * WifiManager must appear under "mac" in DeviceInfoPayload's Base64-encoded _pData.
 */
package ad.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import ads.report.model.DeviceInfoPayload;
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

    /**
     * Every test uses the same app description; the package name is taken from the Robolectric
     * application so that it matches the running app.
     */
    private static AppInfo2 appInfo(Application app) {
        return new AppInfo2.Builder().setAppId("device1").setAppName("trumpscan")
                .setChannel("test").setSdkVersion("5.5.1").setPackageName(app.getPackageName()).build();
    }

    /**
     * Each outcome becomes a string in results, so a test can assert on what arrived; a failure
     * carries its error message after "fail ".
     */
    private static InitCallback recordInto(List<String> results) {
        return new InitCallback() {
            @Override
            public void onSuccess() {
                results.add("success");
            }

            @Override
            public void onFail(String errMsg) {
                results.add("fail " + errMsg);
            }
        };
    }

    @Test
    public void initFetchesTheAdConfigAndReportsSuccess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInfo2 info = appInfo(app);
        List<String> results = new ArrayList<>();
        AppInitializer2.initSdk(app, info, recordInto(results));
        // Runs at most 250 rounds of idle plus a 20 ms sleep, about five seconds, and stops at the
        // first result.
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(results.toString(), results.contains("success"));
        assertNotNull(AdSdkManager.getInstance().getAdConfig());
        assertTrue(AdSdkManager.getReadyFlag().get());
    }

    @Test
    public void aRemovedListenerGetsNoResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInfo2 info = appInfo(app);
        List<String> results = new ArrayList<>();
        InitCallback callback = recordInto(results);
        AppInitializer2.initSdk(app, info, callback);
        // The callback is removed before the main looper has run at all, so any result delivered
        // through the looper should find it gone.
        AppInitializer2.removeListener(callback);
        // This loop waits for the config instead of for results, because results are expected to
        // stay empty.
        for (int i = 0; i < 250 && AdSdkManager.getInstance().getAdConfig() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle runs anything posted right after the config was stored, so a late delivery
        // to the removed listener would still show up in results.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdSdkManager.getInstance().getAdConfig());
        assertTrue(results.toString(), results.isEmpty());
    }

    @Test
    public void deviceInfoSendsTheWifiMacAddressAsMac() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setMacAddress("a4:5e:60:c1:22:7b");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        AppInfo2 info = appInfo(app);
        // A null callback is passed because this test inspects only the device payload, not the
        // start-up result.
        AppInitializer2.initSdk(app, info, null);

        // the request carries the device identifiers in _pData
        JSONObject body = new DeviceInfoPayload().toJsonObj();
        // _pData decodes from Base64 to UTF-8 JSON whose fields hold the device identifiers, mac
        // among them.
        JSONObject identifiers = new JSONObject(new String(
                Base64.decode(body.getString("_pData"), Base64.DEFAULT), StandardCharsets.UTF_8));
        assertEquals("a4:5e:60:c1:22:7b", identifiers.optString("mac"));
    }
}
