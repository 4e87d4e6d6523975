/*
 * An activity that calls saveState with a fixed id, timestamps and flag, then inflates its layout;
 * saveState has an empty body and estimateCost returns a constant.
 */
package junk4.rn2.kyssci116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Upajgq2Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
saveState(1318932336, -8543789636844012443L, 3860020371534888627L, false);
setContentView(R.layout.junk4_rn2_kyssci116_activity_upajgq2);
}

/**
 * Nothing is stored; the arguments, including the dirty flag, are not read.
 */
public static void saveState(int id, long created, long updated, boolean dirty) {
}

public static double estimateCost(int units, boolean discounted, String currency) {
return 0.10237173933238763;
}
}
