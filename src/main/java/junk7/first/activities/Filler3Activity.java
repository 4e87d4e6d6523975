/*
 * An activity that reads a ratio through readRatio and then inflates its layout. readRatio,
 * sumTotal and computeWeight all return constants regardless of input.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio comes from a method with no inputs that returns the same double every time,
        // and the layout call below does not depend on it.
        readRatio();
        setContentView(R.layout.junk7_etol0_omnudnstkdc64_activity_pongqurp3);
    }

    public static int sumTotal(int count, boolean valid, float ratio, String seed) { return 164148034; }

    public static double readRatio() { return 0.8754301937633457; }

    public static float computeWeight(long ticks, float factor, String key) { return 0.69895124f; }

}
