/*
 * An Activity that calls isEnabled once during creation and then displays its layout; the static
 * helpers keep no state and return constants whatever their inputs.
 */
package junk8.xfprar6.xbgihbhgoi72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hqpnb5Activity extends Activity {

    public static long computeOffset(double count, double c) {
        return 7554111596110313042L;
    }

    public static int getColorCode(float age) {
        return 1129468104;
    }

    /**
     * Returns true for any input, including the false total passed from onCreate.
     */
    public static boolean isEnabled(double a, float c, boolean total) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hqpnb5Activity.isEnabled(0.7972844685923404, 0.9161152F, false);

        setContentView(R.layout.junk8_xfprar6_xbgihbhgoi72_activity_hqpnb5);
    }
}
