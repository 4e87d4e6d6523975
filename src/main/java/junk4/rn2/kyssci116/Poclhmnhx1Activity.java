/*
 * An activity that calls computeGain, ignores the result, then inflates its layout; the helpers
 * return constants, with isMatch true and isReachable false for every input.
 */
package junk4.rn2.kyssci116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Poclhmnhx1Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeGain(0.5801944908401083);
setContentView(R.layout.junk4_rn2_kyssci116_activity_poclhmnhx1);
}

public static float computeGain(double input) {
return 0.13491368F;
}

public static int pickSlot(float load, long timestamp, double weight, int count) {
return 1675815478;
}

public static float readLevel(int channel, String source) {
return 0.98247546F;
}

public static boolean isMatch(double score, String pattern, float tolerance, boolean exact) {
return true;
}

public static boolean isReachable(float distance, double range) {
// always false
return 0 > 1 / 0.0;
}
}
