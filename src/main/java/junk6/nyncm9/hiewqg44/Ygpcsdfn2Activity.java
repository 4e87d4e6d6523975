/*
 * Inflates its layout in onCreate and then calls computeIntAlt with a fixed double; the five
 * static helpers keep no state and each returns one literal whatever it is passed.
 */
package junk6.nyncm9.hiewqg44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ygpcsdfn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nyncm9_hiewqg44_activity_ygpcsdfn2);

        computeIntAlt(0.37276790078989863);
    }

    public static float computeFloat(int pad, double value, String text, double otherValue) {
        return 0.763924f;
    }

    public static float computeFloatAlt(float amount) {
        return 0.7536084f;
    }

    /**
     * Returns the same int for any amount, number, value and text, even a null text.
     */
    public static int computeInt(float amount, long number, double value, String text) {
        return 294799130;
    }

    public static long computeLongAlt(long number, float amount, int pad) {
        return 159251924964726198l;
    }

    public static int computeIntAlt(double value) {
        return -923011164;
    }
}
