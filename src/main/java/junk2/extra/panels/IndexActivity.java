/*
 * Shows one fixed layout in onCreate and calls none of its helpers. The static helpers either
 * return constants or have empty bodies, ignoring every argument.
 */
package junk2.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class IndexActivity extends Activity {
    public static int findIndex(boolean mainValue, long start, String choice, long name) {
        return -1352150784;
    }

    public static float scaleRatio(int count, String count2, float first, boolean flag) {
        return 0.8455871F;
    }

    /**
     * The body is empty, so neither flag nor mode has any effect.
     */
    public static void applyMode(boolean flag, int mode) {
    }

    /**
     * The body is empty: no message is shown and wrapper is never read, so a null argument is
     * accepted.
     */
    public static void notifyUser(String wrapper) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wfjqp9_sosgtroo15_activity_xtohob4);
    }
}
