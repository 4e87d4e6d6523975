/*
 * Starts a loopback HTTP server that logs each request's method and path and answers status 0,
 * registers ApiRequester with a reset AdManager, and sends one GET and one POST request built with
 * HttpRequest2. Each send waits for the callback's onFinish and expects a single true; the log
 * must then show the two requests with their own methods in order.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util2.HttpRequest2;
import net.AdManager;
import net.ApiCallbacks;

/** The request service sends a request made for GET as a GET and one made for POST as a POST. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequesterTest {

    private final List<String> received = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // a server that answers every request with success and keeps its method and path
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] reply = "{\"status\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Reset clears any registered requester before ApiRequester is registered for these calls.
        AdManager.getInstance().reset();
        AdManager.getInstance().register(new ApiRequester());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Adds a city parameter, then idles the main looper for up to 250 rounds of 20 ms until
     * onFinish reports, and requires exactly one success.
     */
    private void send(HttpRequest2 request) throws InterruptedException {
        List<Boolean> finished = new CopyOnWriteArrayList<>();
        request.addParam("city", "101010100").send(new ApiCallbacks.ApiCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject model) {
            }

            @Override
            public void onFinish(boolean success) {
                finished.add(success);
            }
        });
        for (int i = 0; i < 250 && finished.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(List.of(true), finished);
    }

    @Test
    public void getAndPostRequestsKeepTheirMethod() throws Exception {
        send(HttpRequest2.createGet(base, "weather-forecast-contoller/index2"));
        send(HttpRequest2.createPost(base, "Home/Checkin"));
        // Both requests reached the server with the method they were made for and their own path.
        assertEquals(List.of("GET /weather-forecast-contoller/index2", "POST /Home/Checkin"), received);
    }
}
