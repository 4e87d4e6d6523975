/*
 * Inflates its layout first in onCreate and only then calls computeDouble, which reads none of its
 * arguments, so the view tree is already in place when it runs.
 */
package junk6.jnl2.yscjuxeitqojb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wgahoqp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jnl2_yscjuxeitqojb10_activity_wgahoqp5);

        computeDouble(-12645067, "bcqwgeftj", 0.12489909f);
    }

    /**
     * Returns the same double for any pad, text or amount, including a null text.
     */
    public static double computeDouble(int pad, String text, float amount) {
        return 0.286621911054741;
    }

    public static long computeLongConstant() {
        return 2732038727661570498l;
    }

    public static double computeDoubleAlt() {
        return 0.2630389981565524;
    }

    public static double scaleDouble(long number, double value, double otherValue) {
        return 0.9187341077287116;
    }
}
