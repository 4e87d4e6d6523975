/*
 * An Activity that inflates its layout first and then calls resolveTimestamp. Both static helpers
 * return fixed numbers without reading any input.
 */
package junk8.lxsxx3.cyednddsjyice1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kwxkkiu3Activity extends Activity {
    public static long resolveTimestamp(double base, float scale, float offset, boolean rounded) {
        return 4668076219723278285l;
    }

    public static int countItems() {
        return 1859402930;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lxsxx3_cyednddsjyice1_activity_kwxkkiu3);
        // This call runs after setContentView, so the layout is already attached when it happens.
        // It returns the same long for any arguments.
        resolveTimestamp(0.6754332757282615d, 0.42630357f, 0.33787763f, true);

    }
}
