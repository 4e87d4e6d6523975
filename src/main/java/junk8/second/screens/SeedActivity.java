/*
 * Calls computeSeed with fixed values and discards the long it returns, then inflates the layout.
 * getPeak, getGain and reset are not called from onCreate.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SeedActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(0.73233729787536, "hws", 0.99274194f, "cun");
        setContentView(R.layout.junk8_ybifqh5_tkqywou123_activity_yiqptraii4);
    }

    public static double getPeak() {
        return 0.2360218067487342;
    }

    /**
     * Returns a constant float; alpha, peak and level are unused.
     */
    public static float getGain(long alpha, boolean peak, double level) {
        return 0.883217f;
    }

    /**
     * Empty body; there is no state for it to reset.
     */
    public static void reset() {}

    /**
     * Returns a fixed negative long; none of the four parameters is read.
     */
    public static long computeSeed(double limit, String offset, float hash, String size) {
        return -7656835985928050180L;
    }
}
