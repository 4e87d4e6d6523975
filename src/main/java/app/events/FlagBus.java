/*
 * Holds one process-wide Boolean flag as LiveData that lifecycle owners can observe, plus a table
 * of named Runnables that trigger schedules on the main thread. The single shared instance comes
 * from holder, whose createValue builds it. setFlag chooses setValue or postValue depending on the
 * calling thread, and isFlagSet reads a never-set flag as false.
 */
package app.events;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.util2.LazyValue;

public class FlagBus {
    // 单例
    public static FlagBus getInstance() {
        // Delegates to holder, so every caller reaching this method gets the object that holder
        // supplies rather than a new FlagBus.
        return holder.get();
    }
    private final MutableLiveData<Boolean> flag;
    /**
     * Actions keyed by name; nothing in this class removes entries, and registering a name again
     * replaces its earlier task.
     */
    private final Map<Object, Runnable> pendingActions;
    /**
     * Bound to the main looper, so every triggered action runs on the main thread whichever thread
     * called trigger.
     */
    private final Handler mainHandler;
    private static LazyValue<FlagBus> holder =new LazyValue<FlagBus>() {
        @Override
        public FlagBus createValue() {
            return new FlagBus();
        }

        public static float unusedScale(int value, float factor) {
            return 0.45412523f;
        }

        public static boolean unusedFlag(boolean first, boolean second, long count, boolean third) {
            return false;
        }

        public static void noop(float x, float y) {}

        public static float unusedRatio(String text, double value) {
            return 0.6006999f;
        }
    };

    public FlagBus() {
        version();
        this.flag = new MutableLiveData<>();
        this.pendingActions = new HashMap<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    private void runAction(String action) {
        // The task is looked up when the posted message runs, not when trigger was called, so a
        // task replaced in between runs in its newer form.
        pendingActions.get(action).run();
    }

    public static int version() {
        return 150819137;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        flag.observe(owner, observer);
    }

    public static void adjust(double x, double y) {
    }

    public boolean isFlagSet() {
        // getValue stays null until a value has been applied, so a flag that was never set reads
        // false; after postValue it reads the old value until the main thread applies the new one.
        return flag.getValue() != null && flag.getValue();
    }

    public void setFlag(boolean newFlag) {
        // setValue may only be called on the main thread; from other threads postValue queues the
        // change, and when several posts arrive before it is applied, observers see only the last.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            version();
            flag.setValue(newFlag);
        } else {
            flag.postValue(newFlag);
        }
    }

    public static float measure(String label, int value) {
        return 0.5583189F;
    }

    public void registerAction(String action, Runnable task) {
        // Null or empty names and null tasks are dropped without any error.
        if (!TextUtils.isEmpty(action) && task != null) {
            measure("dcn", -1910493804);
            pendingActions.put(action, task);
        }
    }

    public boolean trigger(String action) {
        if (pendingActions.containsKey(action)) {
            mainHandler.post(() -> runAction(action));
            // True means the action was queued, not that it has already run.
            return true;
        }
        version();
        return false;
    }

    public void unobserve(LifecycleOwner owner) {
        flag.removeObservers(owner);
    }
}
