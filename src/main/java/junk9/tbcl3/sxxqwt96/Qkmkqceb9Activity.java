/*
 * Displays one layout on creation; computeRatioFor, isAllowed and nextSequence return fixed
 * values, so nextSequence gives the same long on each call rather than advancing.
 */
package junk9.tbcl3.sxxqwt96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qkmkqceb9Activity extends Activity {

    public static float computeRatioFor(boolean name, double count) {
        return 0.19811821f;
    }

    /**
     * Returns true for both values of limit.
     */
    public static boolean isAllowed(boolean limit) {
        return true;
    }

    public static long nextSequence(int key, int state, double angle, long mask) {
        return 6375356625302455775L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatioFor(false, 0.49724721800475646);
        setContentView(R.layout.junk9_tbcl3_sxxqwt96_activity_qkmkqceb9);
    }
}
