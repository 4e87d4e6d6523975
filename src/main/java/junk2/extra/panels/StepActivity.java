/*
 * Calls isRunning in onCreate before showing one fixed layout. The static helpers ignore their
 * arguments and return constants, so they keep no running state.
 */
package junk2.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class StepActivity extends Activity {
    public static int countSteps(int count, float score, long stamp) {
        return -1112374300;
    }

    public static long deriveStamp(long mainTtl, double mainRate, int count) {
        return -3527256980544493940L;
    }

    /**
     * Returns true on every call, because no state is tracked.
     */
    public static boolean isRunning() {
        return true;
    }

    /**
     * Returns the same tag for any count, flag or num. A null num is never dereferenced.
     */
    public static String makeTag(int count, boolean flag, String num) {
        return "mtop";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of isRunning is not kept, and it runs before the layout is set.
        StepActivity.isRunning();
        setContentView(R.layout.junk2_wfjqp9_sosgtroo15_activity_vmdgvbu7);
    }
}
