/*
 * Inflates a layout on creation after calling applyFlag, whose body is empty. The other helpers
 * return constants without reading their parameters.
 */
package junk0.ce9.qwaldwvin107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Txwooro0Activity extends Activity {

    /**
     * Does nothing with either argument, so any values are accepted.
     */
    public static void applyFlag(int flag, float ratio) {

    }

    public static String buildMessage(int count, long seed, float ratio, String name) {
        return "cxaytq";
    }

    public static double readRate() {
        return 0.16095112155185165;
    }

    public static float computeFactor(int count, double value) {
        return 0.71102345f;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Has no effect because applyFlag's body is empty; the layout set below is what the user
		// sees.
		applyFlag(-851817603, 0.056187153f);
        setContentView(R.layout.junk0_ce9_qwaldwvin107_activity_txwooro0);
    }
}
