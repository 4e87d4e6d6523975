/*
 * Starts a stub HTTP server before each test and records callbacks through Recorder, which logs
 * every call as a line. The first test sends real POSTs and polls until the two requests that
 * reach the server have their result and finish events. The other tests call onResponse and
 * onErrorResponse directly, checking how a reply's fields choose success or failure and that
 * onFinish follows each outcome.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Requests go to base URL + path; the reply's status decides success, its model is parsed. */
@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {

    /**
     * Holds the server URL, set again for each test by setUp.
     */
    private String base;

    @Before
    public void setUp() {
        base = StubServer.start();
    }

    /**
     * JSONObject.class is passed up as the model type. Each callback appends one line, so the list
     * shows both which callbacks ran and their order; a null model logs as "success null".
     */
    static class Recorder extends RequestBuilder.ResponseCallback<JSONObject> {
        final List<String> events = new ArrayList<>();

        Recorder() {
            super(JSONObject.class);
        }

        @Override
        public void onSuccess(JSONObject model) {
            events.add("success " + (model == null ? null : model.optString("group")));
        }

        @Override
        public void onFailure(String text) {
            events.add("failure " + text);
        }

        @Override
        public void onFinish(boolean isSuccess) {
            events.add("finish " + isSuccess);
        }
    }

    /**
     * Tries up to 250 rounds, sleeping 20 ms between them, about 5 seconds. Each round idles the
     * main looper so that posted callbacks run, and it stops once every recorder holds at least
     * two events. On timeout it returns quietly and the asserts then fail.
     */
    private static void await(Recorder... recorders) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean done = true;
            for (Recorder r : recorders) {
                done &= r.events.size() >= 2;
            }
            if (done) {
                return;
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void serverReplyDecidesSuccessOrRefusalAndAnInvalidUrlIsDropped() throws Exception {
        Recorder accepted = new Recorder();
        Recorder refused = new Recorder();
        Recorder dropped = new Recorder();

        RequestBuilder.createPost(base, "Home/AbTest").addParam("testid", 3).execute(accepted);
        RequestBuilder.createPost(base, "Home/AbTest").addParam("testid", -1).execute(refused);
        // This recorder is not awaited; it is checked only after the other two finish, so the
        // check covers that span.
        RequestBuilder.createPost("not a url", "Home/AbTest").execute(dropped);
        await(accepted, refused);

        // The success model's group field must be A or B.
        assertTrue(accepted.events.toString(), accepted.events.get(0).matches("success [AB]"));
        assertEquals("finish true", accepted.events.get(1));
        assertEquals(List.of("failure testid无效", "finish false"), refused.events);
        assertTrue(dropped.events.isEmpty());
    }

    @Test
    public void statuscodeWinsOverStatusAndATransportErrorFails() throws Exception {
        Recorder r = new Recorder();
        // statuscode 2 fails despite status 0, and the failure text comes from the error field.
        r.onResponse(new JSONObject("{\"statuscode\":2,\"status\":0,\"error\":\"bad token\"}"));
        // This runs on the same recorder, so its pair is appended after the first pair.
        r.onErrorResponse("timeout");

        assertEquals(List.of("failure bad token", "finish false", "failure timeout", "finish false"), r.events);
    }

    @Test
    public void aFailedStatuscodeWithoutErrorTextStillFails() throws Exception {
        Recorder r = new Recorder();
        // With no error field, the failure text is empty, which leaves "failure " with a trailing
        // space.
        r.onResponse(new JSONObject("{\"statuscode\":1}"));

        assertEquals(List.of("failure ", "finish false"), r.events);
    }
}
