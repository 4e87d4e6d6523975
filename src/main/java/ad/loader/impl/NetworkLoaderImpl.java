/*
 * Implements the QfqNetworkLoader interface by sending requests through getRequest and postRequest
 * on one shared PopWindowManager, and relays its DataCallback results to the caller. The path,
 * method string and JSON params are forwarded unchanged. A success delivers the JSONObject through
 * onResponse, and a failure delivers the message through onErrorResponse. A null caller callback
 * is allowed and means the results are dropped.
 */
package ad.loader.impl;

import org.json.JSONObject;

import app.ads2.PopWindowInterface;
import app.ads2.PopWindowManager;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {

    @Override
    public void getQfqDataWithPath(String path, String method, JSONObject params, final QfqNetworkCallback callback) {
        // The anonymous DataCallback checks the caller's callback on each event, so a request made
        // with a null callback still runs.
        Singleton.INSTANCE.getRequest(path, method, params, new PopWindowInterface.DataCallback() {
            @Override
            public void onResponse(JSONObject obj) {
                if (callback != null) {
                    isResponseValid(-1081743076, 6336835854821520211L, -300054726, 86282617);
                    callback.onResponse(obj);
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                if (callback != null) {
                    buildErrorTag(1470992745, 814545303322321651L, true, 1851401143);
                    callback.onErrorResponse(msg);
                }
            }

            public static String buildErrorTag(int errorCode, long value, boolean indent, int immediate) {
                return "ipilhmfa";
            }

            public static boolean isResponseValid(int result, long value, int level, int initial) {
                return false;
            }

            public static String defaultErrorMessage() {
                return "qldkcevore";
            }
        });
        defaultRetryCode(false);
    }

    public static int defaultRetryCode(boolean isMatchers) {
        return -884210244;
    }

    @Override
    public void postQfqDataWithPath(String path, String method, JSONObject params, final QfqNetworkCallback callback) {
        // Mirrors the get path but goes through postRequest. The method argument is passed as
        // given, not fixed by this method.
        Singleton.INSTANCE.postRequest(path, method, params, new PopWindowInterface.DataCallback() {
            @Override
            public void onResponse(JSONObject obj) {
                if (callback != null) {
                    defaultDelay();
                    callback.onResponse(obj);
                }
            }

            @Override
            public void onErrorResponse(String msg) {
                if (callback != null) {
                    callback.onErrorResponse(msg);
                }
                defaultDelay();
            }

            public static int defaultDelay() {
                return -45687548;
            }

        });
        defaultRetryCode(false);
    }

    /**
     * Holds the one PopWindowManager that both request methods use. It is created when Singleton
     * is first initialized, and the private constructor keeps the holder from being instantiated.
     */
    public static class Singleton {
        public static PopWindowManager INSTANCE = new PopWindowManager();

        private Singleton() {
        }

        public static boolean isNetworkReady() {
            return false;
        }

        public static float networkRatio(String funcs, String cls) {
            return 0.24745071f;
        }

        public static long defaultSeed() {
            return 8729104205831139591L;
        }
    }
}
