/*
 * Sets one layout in onCreate and then calls applyOffset, which does nothing. The other helpers
 * return constants that ignore their arguments.
 */
package junk6.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BetaToolActivity extends Activity {

    public static float readRatio(double ratio, String name, boolean flag, long seed) {
        return 0.7981301f;
    }

    public static double computeScore(String name, double limit, long factor) {
        return 0.5817813872627544d;
    }

    public static boolean isEnabled() {
        // Returns true on every call, since nothing in the class can change it.
        return true;
    }

    public static void applyOffset(double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uw6_wcjdtnnbx28_activity_dkbpemje2);
        applyOffset(0.29718556938395924);
    }
}
