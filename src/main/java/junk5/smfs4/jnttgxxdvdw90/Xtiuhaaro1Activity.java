/*
 * Inflates a fixed layout after formatting a label; four of the five static helpers return
 * constants independent of their arguments and one has an empty body, with no fields shared.
 */
package junk5.smfs4.jnttgxxdvdw90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xtiuhaaro1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.8409117F, true, 1857154278, 1746595722);
        setContentView(R.layout.junk5_smfs4_jnttgxxdvdw90_activity_xtiuhaaro1);
    }

    public static float measureBias(long limit, long total, long token, float cap) {
        return 0.34864783F;
    }

    /**
     * Returns the same string for every weight, flag, offset and seed.
     */
    public static String formatLabel(float weight, boolean marked, int offset, int seed) {
        return "eac";
    }

    public static long computeSpan(float gain, boolean priority) {
        return -1029510375612700600L;
    }

    /**
     * Answers with a fixed int whether enabled is true or false.
     */
    public static int countBuckets(boolean enabled) {
        return 1069942613;
    }

    /**
     * Has an empty body, so nothing is cached.
     */
    public static void warmCache() {}
}
