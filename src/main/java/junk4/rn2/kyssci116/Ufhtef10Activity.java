/*
 * An activity that calls getFactor with a fixed level before inflating its layout; each helper
 * returns a constant and ignores its arguments.
 */
package junk4.rn2.kyssci116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ufhtef10Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getFactor(1441758930);
setContentView(R.layout.junk4_rn2_kyssci116_activity_ufhtef10);
}

public static long getStamp(int id, String zone) {
return -2498676785063495821L;
}

/**
 * Reports true whatever the key, progress or threshold, even when progress is zero.
 */
public static boolean isPending(String key, double progress, float threshold) {
return true;
}

public static float getFactor(int level) {
return 0.034935117F;
}
}
