/*
 * Shows its layout when created. The three static helpers return fixed values and do not depend on
 * any input.
 */
package junk0.ce9.qwaldwvin107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Saqeuakbi6Activity extends Activity {

    public static long computeTimeout(float ratio) {
        return -1573143973051698368L;
    }

    public static int readLimit() {
        return 385204678;
    }

    public static String buildSummary() {
        return "sgumksiqmd";
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// buildSummary's string is not kept, so calling it before setContentView does not change
		// what is displayed.
		buildSummary();
        setContentView(R.layout.junk0_ce9_qwaldwvin107_activity_saqeuakbi6);
    }
}
