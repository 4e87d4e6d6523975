/*
 * Displays one layout. onCreate first calls buildTag and throws away the string it returns, and
 * both static helpers return fixed values whatever arguments they receive.
 */
package junk3.hyneod6.bydvhfmut36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gontsx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three arguments have no effect on buildTag's result, so changing them changes
        // nothing on screen.
        buildTag(0.07123380545455549d, true, 0.6450194328321265d);
        setContentView(R.layout.junk3_hyneod6_bydvhfmut36_activity_gontsx8);
    }

    public static double measureDelay(long sectionLengthMinutes, String view) {
        return 0.477538909775327d;
    }

    public static String buildTag(double y2, boolean repeat, double x) {
        return "yrlavv";
    }
}
