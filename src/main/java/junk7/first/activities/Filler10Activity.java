/*
 * An activity that checks flags through a static helper before inflating its layout. The class's
 * static helpers ignore their arguments and return constants.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkFlags returns true for every combination of arguments. The result is not stored, so
        // the layout below is set either way.
        checkFlags(true, -783166057, 868849056, true);
        setContentView(R.layout.junk7_etol0_omnudnstkdc64_activity_aevaum10);
    }

    public static double computeScore(double baseRate, float damping, String tag, String alias) { return 0.3820431332835149; }

    public static boolean checkFlags(boolean enabled, int low, int high, boolean strict) { return true; }

    public static float measureWeight(double ratio, long ticks, float limit) { return 0.80486983f; }

}
