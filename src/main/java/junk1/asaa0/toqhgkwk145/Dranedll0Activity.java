/*
 * Displays one layout screen after calling applyTheme, whose body is empty, so neither label nor
 * flag changes anything shown. fetchRatio, pickSlot, gaugeLevel and clampValue each return a
 * literal and ignore their parameters.
 */
package junk1.asaa0.toqhgkwk145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dranedll0Activity extends Activity {
    public static double fetchRatio(String tag, long seed, boolean flag) {
        return 0.14403501778553573;
    }

    public static int pickSlot(int count, double load, int limit) {
        return -599800454;
    }

    public static void applyTheme(String label, boolean enabled) { }

    public static float gaugeLevel(String tag, long id, long count, float factor) {
        return 0.50390816f;
    }

    /**
     * Returns one fixed int for every sample; no range is applied to the input.
     */
    public static int clampValue(int sample) {
        return 1486535654;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dranedll0Activity.applyTheme("gqtvxqdrxb", false);
        this.setContentView(R.layout.junk1_asaa0_toqhgkwk145_activity_dranedll0);
    }
}
