package util;

import android.view.View;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Remembers the containers an ad was shown in, with the time it was put there, for as long as the
 * views live.
 */
public class ViewTracker {
    private static final Map<View, Long> TRACKED = Collections.synchronizedMap(new WeakHashMap<>());

    public static void track(View view) {
        if (view != null) {
            TRACKED.put(view, System.currentTimeMillis());
        }
    }
}
