/*
 * Calls adjustRate while the activity is created and then shows a fixed layout; adjustRate returns
 * 0.25650582471066874 for any month value, and touchCounter has an empty body.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class AdjustRateActivity extends Activity {


    /* Activity onCreate */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        double rateResult = adjustRate(0.4570287390779304D);

        setContentView(R.layout.junk7_tlrip6_gwcjqfard85_activity_jxkpapmq4);
    }

    public static void touchCounter(float couch, int count) {}

    public static double adjustRate(double month) {
        return 0.25650582471066874D;
    }
}
