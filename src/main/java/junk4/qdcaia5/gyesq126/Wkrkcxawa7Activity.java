/*
 * An activity that calls computeOffset with a fixed scale and position, ignores the long it
 * returns, then inflates its layout.
 */
package junk4.qdcaia5.gyesq126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wkrkcxawa7Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
computeOffset(0.5823494F, 1949854620);
setContentView(R.layout.junk4_qdcaia5_gyesq126_activity_wkrkcxawa7);
}

/**
 * Returns one constant; scale and position are not read.
 */
public static long computeOffset(float scale, int position) {
return 1622718988406727400L;
}
}
