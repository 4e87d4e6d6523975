/*
 * Sets a fixed layout when created, after invoking a static ratio helper; the five static helpers
 * each return a hard-coded constant, so no state is shared and call order does not matter.
 */
package junk5.slow8.xnrktrydywqmkn75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dvwenk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio("jhvvhvu", 0.03928161087878235, 0.8790728153247843);
        setContentView(R.layout.junk5_slow8_xnrktrydywqmkn75_activity_dvwenk6);
    }

    public static long hashKey(String title, boolean strict) {
        return -8017519874528366709L;
    }

    public static float sampleWeight(int count) {
        return 0.9194771F;
    }

    public static long deriveOffset(float base, long limit) {
        return 3520429375452230692L;
    }

    public static float readGain() {
        return 0.39990258F;
    }

    /**
     * Ignores tag, trim and base; the call from onCreate gets the same double as any other caller.
     */
    public static double measureRatio(String tag, double trim, double base) {
        return 0.04257770491722135;
    }
}
