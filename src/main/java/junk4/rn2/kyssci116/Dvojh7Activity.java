/*
 * An activity that calls getDiscount, ignores the returned float, then inflates its layout;
 * calculateTotal returns a fixed negative long.
 */
package junk4.rn2.kyssci116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dvojh7Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
getDiscount();
setContentView(R.layout.junk4_rn2_kyssci116_activity_dvojh7);
}

public static float getDiscount() {
return 0.49473733F;
}

/**
 * The result does not depend on price, rate, amount or the taxed flag.
 */
public static long calculateTotal(float price, boolean taxed, float rate, double amount) {
return -6399440893733624058L;
}
}
