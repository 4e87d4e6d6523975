/*
 * Inflates its layout on creation, then calls readPriority, which returns one fixed int for any
 * double, float and string passed in. computeRate likewise returns a constant.
 */
package junk0.ef3.pkctlqwhlx54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gyoig0Activity extends Activity {

    public static float computeRate(double value, double value2) {
        return 0.8220359f;
    }

    public static int readPriority(double value, float ratio, String name) {
        return 485720542;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ef3_pkctlqwhlx54_activity_gyoig0);
		readPriority(0.9543215781453802, 0.49704784f, "jfbccxm");
    }
}
