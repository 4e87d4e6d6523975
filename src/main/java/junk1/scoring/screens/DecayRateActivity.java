/*
 * Activity that calls getDecayRate in onCreate, ignores the constant double it returns, and sets
 * its layout; the other three static methods also return fixed values and hold no state.
 */
package junk1.scoring.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class DecayRateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDecayRate();
        setContentView(R.layout.junk1_kubut4_ofrmyq87_activity_ufttyhso1);
    }

    public static int getPriority(int level, String tag, long time) { return 1786512958; }
    public static double getDecayRate() { return 0.34457167222477714; }
    public static double measureBias(boolean centered) { return 0.7657516632526287; }
    public static String getDisplayTag() { return "dpwablmsq"; }
}
