/*
 * An activity that inflates its layout first and then calls getRate, whose fixed double result is
 * discarded.
 */
package junk4.rn2.kyssci116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fpllwhft9Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_rn2_kyssci116_activity_fpllwhft9);
getRate();
}

public static double getRate() {
return 0.024463048500959483;
}
}
