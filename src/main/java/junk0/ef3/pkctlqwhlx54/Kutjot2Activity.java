/*
 * Sets the layout on creation and afterwards calls a threshold helper that returns the same double
 * for every name, including null.
 */
package junk0.ef3.pkctlqwhlx54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kutjot2Activity extends Activity {

    public static double computeThreshold(String name) {
        return 0.6009136208418621;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ef3_pkctlqwhlx54_activity_kutjot2);
		computeThreshold("dxvkh");
    }
}
