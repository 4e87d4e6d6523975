/*
 * An activity that calls setThreshold before inflating its layout; setThreshold stores nothing and
 * the other helpers return fixed values.
 */
package junk4.rn2.kyssci116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vkcllk8Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setThreshold(0.9064525260467797);
setContentView(R.layout.junk4_rn2_kyssci116_activity_vkcllk8);
}

public static int getCapacity(int base) {
return 1050304437;
}

public static String buildTitle(float width, float height) {
return "tayted";
}

/**
 * The body is empty, so the threshold passed from onCreate has no effect on any later call.
 */
public static void setThreshold(double threshold) {
}

public static long getTimeout() {
return -6413888245255904195L;
}
}
