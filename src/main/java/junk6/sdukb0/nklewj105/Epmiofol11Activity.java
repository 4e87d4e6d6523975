/*
 * Android screen that sets its own layout on creation and then calls buildLabel, dropping the
 * returned text. Each static helper here returns one literal, whatever its arguments, and none
 * reads or keeps state.
 */
package junk6.sdukb0.nklewj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Epmiofol11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sdukb0_nklewj105_activity_epmiofol11);
        // Runs after setContentView, so the layout is already attached when it is called; the
        // label it returns is not kept.
        buildLabel(0.40268284f, 263582146, -1820350940398404823L);
    }

    /**
     * Returns the same float for any cacheSize and maxRatio.
     */
    public static float computeRatio(float cacheSize, float maxRatio) {
        return 0.6911836f;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String buildLabel(float ratio, int count, long seed) {
        return "hqwvwtxjde";
    }

    public static double weightFor(int grade) {
        return 0.38773874604703074;
    }

    /**
     * True for every ch, seed and string pair, null strings included.
     */
    public static boolean isValid(
            int ch,
            String str,
            String joinStr,
            long seed
    ) {
        return true;
    }
}
