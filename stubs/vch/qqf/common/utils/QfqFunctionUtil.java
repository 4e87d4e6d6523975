// Stand-in for the maker's private SDK vch.qqf.common (QfqFunctionUtil): click and call throttling.
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class QfqFunctionUtil {
    /** Clicks on one view closer together than this (ms) count as one. */
    private static final long CLICK_INTERVAL = 500L;

    private static final Map<Object, Long> lastRuns = new HashMap<>();

    /** Sets a click listener that runs the action, dropping repeated clicks within 500 ms. */
    public static void setClickEvent(View view, final Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL));
    }

    /**
     * Runs the action now unless it ran for the same key less than intervalMs ago.
     * Returns whether it ran.
     */
    public static synchronized boolean throttle(Object key, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastRuns.get(key);
        if (last != null && now >= last && now - last < intervalMs) { // an earlier clock: a run of an earlier process (test)
            return false;
        }
        lastRuns.put(key, now);
        if (action != null) {
            action.run();
        }
        return true;
    }
}
