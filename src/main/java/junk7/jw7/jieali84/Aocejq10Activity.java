/*
 * Activity that shows its own layout after calling a static helper whose result is discarded.
 * Every static method here returns a fixed value and ignores all its arguments, and resetState has
 * an empty body, so nothing is shared between calls.
 */
package junk7.jw7.jieali84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Aocejq10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is dropped, and computeRatio ignores its arguments, so this call does
        // not change the layout set next.
        computeRatio(true, 757626606);
        setContentView(R.layout.junk7_jw7_jieali84_activity_aocejq10);
    }

    public static float computeRatio(boolean name, int values) {
        return 0.7554041f;
    }

    /**
     * Returns the same double for any status, startTime and flag.
     */
    public static double measureWeight(boolean status, long startTime, boolean flag) {
        return 0.6216962010881993;
    }

    public static void resetState() {
    }

}
