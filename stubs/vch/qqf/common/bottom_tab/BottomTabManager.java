// Stand-in for the maker's private SDK vch.qqf.common (BottomTabManager): passes a tab/route value from anywhere
// to the main screen's observer on the main thread; a value put while no one observes waits for the next observer.
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Observer observer;
    private String pending;

    public interface Observer {
        void onChanged(String value);
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public synchronized void observer(Observer observer) {
        this.observer = observer;
        if (observer != null && pending != null) {
            String value = pending;
            pending = null;
            deliver(observer, value);
        }
    }

    public synchronized void removeObserver() {
        observer = null;
    }

    public synchronized void putValue(String value) {
        if (observer == null) {
            pending = value;
            return;
        }
        deliver(observer, value);
    }

    private void deliver(Observer target, String value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            target.onChanged(value);
        } else {
            handler.post(() -> target.onChanged(value));
        }
    }
}
