/*
 * Activity that calls computeSeed in onCreate with fixed flags and key, drops the long it returns,
 * then sets its layout; every static helper returns one literal independent of its arguments and
 * no field links them.
 */
package junk1.scoring.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ComputeSeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(true, true, "ufxaowb", false);
        setContentView(R.layout.junk1_kubut4_ofrmyq87_activity_kbdppm4);
    }

    public static boolean isInRange(double value, float min, float max) { return false; }
    public static String formatCaption(float size, double value, float spacing, String text) { return "ara"; }
    public static long computeSeed(boolean first, boolean second, String key, boolean third) { return 6120489783278351296L; }
    /**
     * Gives the same long for every key, null included.
     */
    public static long hashKey(String key) { return -3704360536486274267L; }
    public static int countMatches(String pattern, long limit) { return 1186707088; }
}
