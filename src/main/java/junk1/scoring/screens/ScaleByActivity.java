/*
 * Activity whose onCreate calls scaleBy with fixed arguments, discards the result and sets the
 * layout.
 */
package junk1.scoring.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ScaleByActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleBy(0.6093959278916167, -1159544264, 0.7272744303912906);
        setContentView(R.layout.junk1_kubut4_ofrmyq87_activity_ofnkjmje2);
    }

    /**
     * Ignores value, steps and factor; a negative steps such as the one passed in onCreate changes
     * nothing.
     */
    public static double scaleBy(double value, int steps, double factor) { return 0.7331609061165357; }
    public static long sumWeights(float firstWeight, long firstCount, float secondWeight, long secondCount) { return -2266794818450093524L; }
}
