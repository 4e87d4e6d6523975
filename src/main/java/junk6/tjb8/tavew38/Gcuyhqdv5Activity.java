/*
 * Android screen that calls rateFor before inflating its layout and discards the rate. Each helper
 * returns a literal or, for logEvent, does nothing. Results therefore never vary with the
 * arguments, and the calls can happen in any order.
 */
package junk6.tjb8.tavew38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gcuyhqdv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFor(-7781520530565016975L, true, 0.7374178f);
        setContentView(R.layout.junk6_tjb8_tavew38_activity_gcuyhqdv5);
    }

    public static double rateFor(
            long volume,
            boolean withVat,
            float uxRatio
    ) {
        return 0.5947409789924321;
    }

    /**
     * Empty body: nothing is recorded for any t or u.
     */
    public static void logEvent(long t, String u) {
    }

    public static float offsetOf(
            String line,
            int chance,
            double init,
            float delta
    ) {
        return 0.72543967f;
    }

    /**
     * The same double comes back for every input; audit changes nothing.
     */
    public static double balanceOf(
            float f,
            double is,
            double newIs,
            boolean audit
    ) {
        return 0.27896832553978324;
    }

}
