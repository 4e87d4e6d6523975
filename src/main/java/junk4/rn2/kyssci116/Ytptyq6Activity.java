/*
 * An activity that calls adjustOffset, drops the returned long, then inflates its layout; the
 * other helpers return constants or, for applyLayout, do nothing.
 */
package junk4.rn2.kyssci116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ytptyq6Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
adjustOffset(-345287882915854908L);
setContentView(R.layout.junk4_rn2_kyssci116_activity_ytptyq6);
}

public static float measureSpeed(long duration, boolean smooth, float distance) {
return 0.7426375F;
}

/**
 * A zero height causes no division; the ratio is a constant.
 */
public static float computeAspect(int width, int height) {
return 0.5299113F;
}

/**
 * The returned offset is fixed and unrelated to the input, so the negative value from onCreate is
 * not carried through.
 */
public static long adjustOffset(long offset) {
return 2781528253908057323L;
}

public static void applyLayout(boolean visible, float x, float y, int gravity) {
}
}
