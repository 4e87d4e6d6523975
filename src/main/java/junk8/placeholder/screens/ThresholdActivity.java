/*
 * An Android screen that calls updateThreshold before setting its layout. updateThreshold has an
 * empty body, so no threshold is stored, and estimateRate and fetchDeadline return constants that
 * depend on no input and not on the clock.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateThreshold(false, 0.58946335F);
        setContentView(R.layout.junk8_twmyx4_kcycrgjhpkqxtn69_activity_ineldsv2);
    }
    public static double estimateRate(int threshold, boolean total, double name) {
        return 0.558624719693488;
    }
    public static void updateThreshold(boolean total, float offset) {
    }
    public static long fetchDeadline() {
        return 1745151640005573770L;
    }
}
