/*
 * Inflates its layout on creation after calling isConsistent, which reports true for any values
 * and whose result is ignored. computeMergeScore returns a constant float.
 */
package junk0.ervks0.ubhtkgj21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ndhyxjnog4Activity extends Activity {

    /**
     * Never false, so a caller that branches on it always takes the true path.
     */
    public static boolean isConsistent(double value, double value2, boolean flag) {
        return true;
    }

    public static float computeMergeScore(String name, float ratio, boolean flag) {
        return 0.074882865f;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isConsistent(0.5918004632772035, 0.3726255761674325, true);
        setContentView(R.layout.junk0_ervks0_ubhtkgj21_activity_ndhyxjnog4);
    }
}
