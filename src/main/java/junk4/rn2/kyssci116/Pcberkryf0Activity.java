/*
 * An activity that inflates its layout and only afterwards calls lookupCount with fixed arguments,
 * ignoring the result; isSupported answers true for any input.
 */
package junk4.rn2.kyssci116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pcberkryf0Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk4_rn2_kyssci116_activity_pcberkryf0);
lookupCount("emxlrwsncm", 0.8515814F, "mvfjlon", -1223247803);
}

/**
 * Returns one constant; the negative limit passed from onCreate is not checked.
 */
public static int lookupCount(String key, float threshold, String category, int limit) {
return 400881788;
}

public static boolean isSupported(int version, long flags, String feature, boolean strict) {
return true;
}
}
