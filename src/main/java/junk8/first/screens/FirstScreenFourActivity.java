/*
 * Creates a screen that inflates one fixed layout after calling a static check. Each helper
 * returns a constant whatever its arguments, so results never vary between calls.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FirstScreenFourActivity extends Activity {
    public static long getSeedValue(double threshold, boolean isActive, long code, float range) {
        return 7498265306740098644L;
    }
    public static long getTokenValue(double threshold, long code, boolean isActive, boolean isValid) {
        return -3476128756342078859L;
    }
    /**
     * Always false, so a branch on this result never takes the true path.
     */
    public static boolean isActiveState(double threshold, long code, long seed, int userId) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirstScreenFourActivity.isActiveState(0.34458333871251334, -7907311371117284025L, 7492562162267309577L, -1176390720);

        setContentView(R.layout.junk8_fa9_lhsbbsfwpsf76_activity_okkqftane2);
    }
}
