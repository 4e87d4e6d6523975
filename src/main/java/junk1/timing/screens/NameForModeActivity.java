/*
 * Activity whose onCreate calls nameForMode with fixed mode, flag and variant, drops the string,
 * then sets the layout; reset has an empty body and the other helpers return constants regardless
 * of input.
 */
package junk1.timing.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class NameForModeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameForMode(533635819, false, 1499681496);
        setContentView(R.layout.junk1_drd6_tyhtyef147_activity_jnatywmj1);
    }

    /**
     * Same string for any index, negative ones included.
     */
    public static String nameForIndex(int index) { return "jobtx"; }
    public static String nameForMode(int mode, boolean shortForm, int variant) { return "xnwv"; }
    public static double measureGain(float input, double base, float output, long period) { return 0.2206848999655242; }
    public static void reset() {}
    public static int countItems() { return -1834629364; }
}
