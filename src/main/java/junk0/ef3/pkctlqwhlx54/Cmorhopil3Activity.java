/*
 * Sets the activity layout on creation. The static helpers either do nothing or return fixed
 * values, and onCreate calls only buildCaption and discards its string.
 */
package junk0.ef3.pkctlqwhlx54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cmorhopil3Activity extends Activity {

    /**
     * Empty body; both flags are ignored.
     */
    public static void applyMode(boolean flag, boolean flag2) {

    }

    public static long computeChecksum(long seed) {
        return 1802223796540811743L;
    }

    public static boolean isVisible() {
        return true;
    }

    public static String buildCaption() {
        return "soiasa";
    }

    /**
     * Reports true for any inputs, null strings included, since neither name is read.
     */
    public static boolean isMatch(String name, double value, String name2, double value2) {
        return true;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		buildCaption();
        setContentView(R.layout.junk0_ef3_pkctlqwhlx54_activity_cmorhopil3);
    }
}
