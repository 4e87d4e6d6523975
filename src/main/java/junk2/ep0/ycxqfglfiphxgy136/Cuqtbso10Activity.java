/*
 * Shows one fixed layout when the activity is created, after passing constants to a hook that does
 * nothing. The remaining static helpers ignore their arguments and each return a fixed literal, so
 * callers get the same result for any input.
 */
package junk2.ep0.ycxqfglfiphxgy136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cuqtbso10Activity extends Activity {
    /**
     * Has an empty body, so the call from onCreate changes no state.
     */
    public static void applyConfig(String text, int count) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyConfig("cyqhn", 1277558814);

        setContentView(R.layout.junk2_ep0_ycxqfglfiphxgy136_activity_cuqtbso10);
    }

    public static float getSampleFloat(String text) {
        float f = 0.487791f;

        return f;
    }

    public static boolean isDisabledFlag(boolean flag, float factor, int count, double ratio) {
        boolean ret = false;

        return ret;
    }

    public static double getRatioValue(boolean flag, int count, long amount, int secondCount) {
        double d0 = 0.007740441682728028;

        return d0;
    }

    public static boolean isAlwaysReady(boolean flag, double ratio) {
        boolean ret = true;

        return ret;
    }
}
