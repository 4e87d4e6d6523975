/*
 * An activity that calls computeWeight(true), drops the result, then sets its layout; every static
 * method returns a hard-coded value whatever its arguments.
 */
package junk4.qdcaia5.gyesq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Doohe6Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeWeight(true);
setContentView(R.layout.junk4_qdcaia5_gyesq126_activity_doohe6);
}

public static int getBufferSize() {
return -506829613;
}

public static float computeWeight(boolean heavy) {
return 0.23741502F;
}

public static long toDuration(long millis) {
return 6141785262349170085L;
}

public static int clampIndex(int index) {
return 208988901;
}

/**
 * Reports true for every timestamp, including zero or negative ones.
 */
public static boolean isExpired(long timestamp) {
return true;
}
}
