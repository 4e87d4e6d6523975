/*
 * Runs the Alipay bind against the stub server through a test network loader registered in
 * QfqService. The loader posts each call's JSON to the server, records the method names in order
 * and hands the reply to the callback on the main looper. The test idles that looper until the
 * bind callback fires, then checks success, the message and the order of the three server calls.
 */
package app.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import alipay.AlipayAuth;
import stubserver.StubServer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;
import vch.qqf.common.service.QfqService;

/**
 * Alipay bind from the app's Alipay helper: it fetches the Alipay app id and the signature from the
 * server, opens Alipay's sign-in with the signed request, and binds the auth code the user's
 * consent gives at the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayBindTest {

    /** Posts JSON to the server like the app's network loader; answers on the main thread. */
    private static final class ServerLoader implements QfqNetworkLoader {
        /**
         * Each method name is followed by a space, so the string shows the order of every call
         * made.
         */
        final StringBuilder paths = new StringBuilder();

        @Override
        public void getQfqDataWithPath(String path, String method, JSONObject params, QfqNetworkCallback callback) {
            // GET calls take the same POST path, so every request reaches the server the same way.
            postQfqDataWithPath(path, method, params, callback);
        }

        @Override
        public void postQfqDataWithPath(String path, String method, JSONObject params, QfqNetworkCallback callback) {
            paths.append(method).append(' ');
            // A null path falls back to the stub server's base URL read from its system property.
            String base = path == null ? System.getProperty(StubServer.PROPERTY) : path;
            JSONObject reply;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(base + method).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(params.toString().getBytes(StandardCharsets.UTF_8));
                }
                try (InputStream in = c.getInputStream()) {
                    reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            } catch (Exception e) {
                // Failures reach the callback on the main thread with the exception message, and
                // the return keeps the success callback from running.
                new Handler(Looper.getMainLooper()).post(() -> callback.onErrorResponse(e.getMessage()));
                return;
            }
            // Replies are posted to the main looper, so the callbacks run only when the test idles
            // it.
            new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(reply));
        }
    }

    private ServerLoader loader;

    @Before
    public void setUp() {
        StubServer.start();
        // Reset clears what earlier tests left on the shared stub server.
        StubServer.reset();
        loader = new ServerLoader();
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppId("trumpscan");
        info.setQfqNetworkLoader(loader);
        // The SDK info carrying this loader is set before bind runs, so all its calls go through
        // the loader.
        QfqService.getInstance().setSdkInfo(info);
    }

    @Test
    public void bindFetchesKeyAndSignatureThenBindsTheAuthCode() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] result = new Object[2];

        AlipayAuth.getInstance().bind(activity, "trumpscan", 2, (success, info) -> {
            result[0] = success;
            result[1] = info;
        });
        // Polls up to 100 rounds, idling the main looper before each 20 ms sleep.
        for (int i = 0; i < 100 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertNotNull(result[0]);
        assertTrue((Boolean) result[0]);
        assertEquals("支付宝绑定成功", result[1]);
        // Key fetch, then signing, then binding, in that order.
        assertEquals("AlipayPrivateKeyGet Share/AlipayRsaSign Share/BindAlipay ", loader.paths.toString());
    }
}
