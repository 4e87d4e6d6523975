/*
 * Shows one screen from its layout; onCreate calls transformDouble before setContentView, and all
 * three static helpers return fixed literals, so none depends on call order or earlier calls.
 */
package junk6.jnl2.yscjuxeitqojb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xjwyj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        transformDouble(0.177347942865685);

        setContentView(R.layout.junk6_jnl2_yscjuxeitqojb10_activity_xjwyj7);
    }

    public static double transformDouble(double value) {
        return 0.1550168042558553;
    }

    public static String describeLabel() {
        return "bcoojin";
    }

    public static double computeDoubleFromLongs(long number, double value, long otherNumber) {
        return 0.33650921943089684;
    }
}
