/*
 * Inflates one layout on creation, then calls getContrast. Each static helper ignores its
 * arguments, returns a fixed number and shares no state.
 */
package junk8.kdfjhj8.xeqgernpd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cimip1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kdfjhj8_xeqgernpd4_activity_cimip1);

        getContrast(true);
    }

    /**
     * Gives the same result for every seed and level.
     */
    public static float computeBrightness(boolean enabled, long seed, int level) {
        return 0.99410534F;
    }

    public static float getContrast(boolean enabled) {
        return 0.30927634F;
    }

    public static double getThreshold() {
        return 0.42730815002098954;
    }

}
