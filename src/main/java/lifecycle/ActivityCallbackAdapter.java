/*
 * Forwards activity creation to child adapters added to it. Only onActivityCreated is passed on;
 * the other lifecycle events keep the empty bodies inherited from the parent.
 */
package lifecycle;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity lifecycle callbacks that pass each creation on to the callbacks added to it.
 */
public class ActivityCallbackAdapter extends ActivityLifecycleAdapter {
    private final List<ActivityCallbackAdapter> callbacks = new ArrayList<>();

    public void addCallback(ActivityCallbackAdapter callback) {
        // Null callbacks and ones already added (compared by equals) are skipped, so each child
        // hears a creation only once.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Loops over a copy, so a callback that adds another during the loop does not break the
        // iteration. A callback added that way is first called on the next creation.
        for (ActivityCallbackAdapter callback : new ArrayList<>(callbacks)) {
            callback.onActivityCreated(activity, savedInstanceState);
        }
    }
}
