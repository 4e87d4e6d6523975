/*
 * Activity that calls computeInterval in onCreate with fixed start, rate and scale, discards the
 * long it returns, and sets its layout; every static helper returns a single literal and reads
 * none of its parameters.
 */
package junk1.timing.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ComputeIntervalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeInterval(-3292176756565670651L, 0.9241230479948127, 0.61777776f);
        setContentView(R.layout.junk1_drd6_tyhtyef147_activity_dnideku4);
    }

    public static float getBaseAlpha() { return 0.14433825f; }
    public static String formatLabel(boolean upper, boolean trimmed, long id, int width) { return "umoxiwuc"; }
    public static float getLimitFactor(String key, String fallback) { return 0.7835767f; }
    public static long computeInterval(long start, double rate, float scale) { return -6748088607768763467L; }
}
