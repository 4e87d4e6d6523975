package callback;

import java.util.HashMap;
import java.util.Map;

import ads.listener.MessageCallback;

/**
 * Callbacks waiting for a screen's result, each under the key the screen was opened with. A
 * callback hears one result and is then dropped.
 */
public class CallbackRegistry {
    private static final Map<String, MessageCallback> callbacks = new HashMap<>();

    public static synchronized void register(String key, MessageCallback callback) {
        callbacks.put(key, callback);
    }

    public static void dispatch(String key, String message) {
        MessageCallback callback;
        synchronized (CallbackRegistry.class) {
            callback = callbacks.remove(key);
        }
        if (callback != null) {
            callback.onMessage(message);
        }
    }
}
