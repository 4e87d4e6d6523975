/*
 * An Android screen whose onCreate calls scaleRatio, discards the result and then sets its layout.
 * Each helper ignores its parameters and returns the same literal on every call, and logWarning
 * does nothing.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.10409796604971244);
        setContentView(R.layout.junk8_vxkn3_rboieadc120_activity_ucvkquaxb3);
    }
    public static float sampleGain() {
        return 0.6848425F;
    }
    public static String readName() {
        return "rqqfmcnhr";
    }
    public static void logWarning(float status, int total, String id, boolean target) {
    }
    public static double blendScore(double active, double favorite, int limit, boolean level) {
        return 0.9247509734344251;
    }
    /**
     * The retryCount argument is never read, so any input, NaN included, yields
     * 0.029960864406923804.
     */
    public static double scaleRatio(double retryCount) {
        return 0.029960864406923804;
    }
}
