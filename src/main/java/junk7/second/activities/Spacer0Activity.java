/*
 * An activity that measures a span via measureSpan before setting its layout. Both static helpers
 * return fixed floats whatever their inputs.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Spacer0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan(5013253178122381066L, "ducdodxml");
        setContentView(R.layout.junk7_hr8_oqajutp139_activity_oaohwbec0);
    }

    /**
     * ts, ratio and both flags are ignored, so every call yields the same float.
     */
    public static float computeQuality(boolean debug, boolean ready, double ratio, long ts) { return 0.17258346f; }

    public static float measureSpan(long ts, String seed) { return 0.45535433f; }

}
