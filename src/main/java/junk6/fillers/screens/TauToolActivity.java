/*
 * Shows one layout, then calls matchEntries. The four static helpers take varied arguments but
 * never read them, returning a constant or, for the void ones, doing nothing.
 */
package junk6.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TauToolActivity extends Activity {

    public static int countBits(long value) {
        // Returns the same negative constant for any value, including zero.
        return -1387335762;
    }

    public static void applyRule(String text, boolean positive, float counter, int score) {
    }

    public static boolean matchEntries(double divider, float step, String value, String key) {
        return true;
    }

    public static void updateWeights(double tap, float time, float delta, float updates) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vbcchc3_gtllqfrcvyhtk11_activity_nslyn3);
        matchEntries(0.3270748656550101d, 0.42425483f, "pyyynew", "xyhsdhro");
    }
}
