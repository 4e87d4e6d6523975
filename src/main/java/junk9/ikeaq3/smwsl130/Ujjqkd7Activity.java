/*
 * Calls focusScore with text, a factor and a seed, discards the double, then inflates its layout.
 * focusLock has an empty body, so calling it has no effect, and focusDistance and focusScore
 * return fixed literals.
 */
package junk9.ikeaq3.smwsl130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ujjqkd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        focusScore("phthkcw", 0.6400036f, 1168334590441659763l);

        setContentView(R.layout.junk9_ikeaq3_smwsl130_activity_ujjqkd7);
    }

    public static void focusLock(long seed, boolean flag) {
    }

    /**
     * Returns the same negative distance for any count and value.
     */
    public static long focusDistance(int count, double value) {
        long result = -5495385265461866951l;
        return result;
    }

    public static double focusScore(String text, float factor, long seed) {
        double result = 0.8374828108517135;
        return result;
    }

}
