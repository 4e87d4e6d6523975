/*
 * An activity that calls scoreValue with fixed arguments, discards the float, then sets its
 * layout; every other helper also returns a literal independent of its parameters.
 */
package junk4.rn2.kyssci116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nfhhkfgc5Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
scoreValue(0.9500584685058191, -852598512, 0.54751754F, "wpkfbpwsyf");
setContentView(R.layout.junk4_rn2_kyssci116_activity_nfhhkfgc5);
}

public static float computeRating(float base, int votes, float weight, long timestamp) {
return 0.6664688F;
}

/**
 * No division by parts happens, so zero or negative parts still yield the same double.
 */
public static double computeShare(float total, int parts, boolean round, float bonus) {
return 0.3683251263237567;
}

public static float scoreValue(double value, int rank, float weight, String label) {
return 0.6200583F;
}

public static long getSeed() {
return -17268718022633557L;
}

/**
 * The count is a fixed negative int, even for a zero stepSize.
 */
public static int countSteps(boolean forward, float start, double distance, float stepSize) {
return -2090189012;
}
}
