/*
 * An activity that evaluates isReady, discards the result, and inflates its layout.
 */
package junk4.rn2.kyssci116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Doebiyjn11Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isReady();
setContentView(R.layout.junk4_rn2_kyssci116_activity_doebiyjn11);
}

public static boolean isReady() {
// always false
return 0 > 1 / 0.0;
}
}
