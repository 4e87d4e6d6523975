/*
 * Shows one screen from its layout; onCreate calls computeFloat with a fixed long first, and the
 * four static helpers share no state, each returning a literal or, for applyValues, doing nothing.
 */
package junk6.nyncm9.hiewqg44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jrwqm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFloat(1046658468345237221l);

        setContentView(R.layout.junk6_nyncm9_hiewqg44_activity_jrwqm1);
    }

    public static float computeFloat(long number) {
        return 0.6598143f;
    }

    public static void applyValues(int pad, double value, float amount) {
    }

    public static double computeDouble(boolean flag, boolean otherFlag) {
        return 0.04848901914610504;
    }

    public static float computeFloatAlt(boolean flag, String text, float amount, int pad) {
        return 0.19612342f;
    }
}
