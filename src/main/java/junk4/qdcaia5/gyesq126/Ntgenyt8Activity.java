/*
 * An activity that calls shouldRetry with fixed flags, delay and backoff, ignores the answer, then
 * sets its layout; each helper returns a constant independent of its inputs.
 */
package junk4.qdcaia5.gyesq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ntgenyt8Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
shouldRetry(false, true, -1246926948098397690L, 0.3640068317921925);
setContentView(R.layout.junk4_qdcaia5_gyesq126_activity_ntgenyt8);
}

/**
 * Answers true whatever the flags, delay or backoff; the call from onCreate passes a negative
 * delay and still gets true.
 */
public static boolean shouldRetry(boolean force, boolean online, long delay, double backoff) {
return true;
}

public static double blendRatio(float first, float second, float weight) {
return 0.6534967321591877;
}

public static String formatHeader(float width, float height, int count, String title) {
return "gjmwihmjo";
}

public static boolean isEnabled() {
return true;
}
}
