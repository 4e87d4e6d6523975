/*
 * Inflates one layout in onCreate after calling calcRatio. Its three static helpers return
 * constants regardless of input and keep no state.
 */
package junk6.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class RhoToolActivity extends Activity {

    public static boolean isAllowed(boolean exist, boolean mandatory, double tolerance) {
        // Returns false for every combination of flags and any tolerance.
        return false;
    }

    public static double calcRatio(float weight, String one, double two) {
        return 0.4060544267567554d;
    }

    public static float readOffset() {
        return 0.9538369f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcRatio(0.9809146f, "jrtyik", 0.9974332835757267d);
        setContentView(R.layout.junk6_vbcchc3_gtllqfrcvyhtk11_activity_ifyhl8);
    }
}
