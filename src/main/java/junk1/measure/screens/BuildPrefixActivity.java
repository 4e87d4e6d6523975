/*
 * Activity that calls buildPrefix in onCreate, discards the string it returns, then sets its
 * layout; each static helper here ignores its arguments and either returns a fixed value or does
 * nothing, so no state passes between them.
 */
package junk1.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BuildPrefixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPrefix(0.5845703f, -541907428, 0.5230131f);
        setContentView(R.layout.junk1_dmlvlv7_ydiwxwujydksi103_activity_xeyjoldq4);
    }

    public static double scaleValue(double value, int factor) { return 0.013538499533822801; }
    public static void applyFlags(boolean first, boolean second, int flags) {}
    public static boolean isNegative(double value) { return false; }
    public static String buildPrefix(float start, int count, float end) { return "ejqcol"; }
}
