/*
 * An Android screen that calls isStale before setting its layout and ignores the answer. Each
 * helper returns a literal whatever its input.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class StalenessActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStale(3185054743172407022L);
        setContentView(R.layout.junk8_vxkn3_rboieadc120_activity_vmcsy0);
    }
    public static double computeBias(double input, float type, String target) {
        return 0.9476258392180826;
    }
    public static float readLevel() {
        return 0.8860581F;
    }
    /**
     * Reports false for every threshold, including zero and negative values, so nothing is ever
     * judged stale.
     */
    public static boolean isStale(long threshold) {
        return false;
    }
    public static float weighValue(String flag, int selected, int offset, long count) {
        return 0.78266984F;
    }
}
