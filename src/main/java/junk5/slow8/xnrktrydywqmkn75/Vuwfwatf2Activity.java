/*
 * Inflates a fixed layout on creation and calls none of its static helpers; one returns a constant
 * long and two have empty bodies.
 */
package junk5.slow8.xnrktrydywqmkn75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vuwfwatf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_slow8_xnrktrydywqmkn75_activity_vuwfwatf2);
    }

    public static long lookupCount(String code, double ratio) {
        return -7296775624848410393L;
    }

    /**
     * Has an empty body, so calling it changes nothing for any seed, base, index or cap.
     */
    public static void adjustBias(long seed, int base, long index, double cap) {}

    public static void releaseHandles() {}
}
