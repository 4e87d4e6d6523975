/*
 * Displays its layout; onCreate calls computeLong with fixed values before inflating it, and all
 * three static helpers return literals without reading their arguments.
 */
package junk6.li5.isplrfxdtqifka18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xyjxg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLong(0.5534468016880927, 1604660963, 964561186, 0.9161412312132309);

        setContentView(R.layout.junk6_li5_isplrfxdtqifka18_activity_xyjxg2);
    }

    /**
     * Gives the same float for all four combinations of flag and otherFlag.
     */
    public static float computeFloat(float amount, int pad, boolean flag, boolean otherFlag) {
        return 0.8922018f;
    }

    public static float computeFloatAlt(double value) {
        return 0.3152082f;
    }

    public static long computeLong(double value, int pad, int pad2, double otherValue) {
        return 1966039107880768613l;
    }
}
