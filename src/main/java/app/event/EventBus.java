package app.event;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The WeChat/auth bind result bus. It keeps the last result (false until a bind reports) and hands
 * it to a listener at once when it registers, then every later result, on the main thread.
 */
public class EventBus {

    public interface Listener {
        void onResult(Boolean success);
    }

    private static final EventBus INSTANCE = new EventBus();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    private final Map<Object, Listener> listeners = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean lastResult;

    private EventBus() {
    }

    public synchronized boolean isRegistered() {
        return !listeners.isEmpty();
    }

    public void register(Object owner, Listener listener) {
        synchronized (this) {
            listeners.put(owner, listener);
        }
        final boolean result = lastResult;
        runOnMain(() -> listener.onResult(result));
    }

    public synchronized void unregister(Object owner) {
        listeners.remove(owner);
    }

    /**
     * Publishes a bind result to every registered listener.
     */
    public void notifyBindResult(boolean success) {
        lastResult = success;
        runOnMain(() -> {
            Listener[] current;
            synchronized (EventBus.this) {
                current = listeners.values().toArray(new Listener[0]);
            }
            for (Listener listener : current) {
                listener.onResult(success);
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
