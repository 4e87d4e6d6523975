/*
 * An activity that, on creation, calls isValid with two fixed strings, discards the result, then
 * inflates its layout; the other static helpers return constants or do nothing.
 */
package junk4.qdcaia5.gyesq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Blatojg5Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isValid("erygeldvyn", "hqdlojc");
setContentView(R.layout.junk4_qdcaia5_gyesq126_activity_blatojg5);
}

public static void updateBuffer(float phaseCount, boolean enabled, long start, long end) {
}

public static boolean checkThreshold(float value, double limit, int count) {
return true;
}

public static float computeScore(String key, long timestamp, int weight, boolean strict) {
return 0.9006684F;
}

public static boolean isValid(String first, String second) {
// always false
return 0 > 1 / 0.0;
}
}
