/*
 * Shows a fixed layout on creation, after first calling one of several static helpers and dropping
 * its result. Each helper ignores its arguments and returns a constant, and the helpers share no
 * state.
 */
package junk9.bqson0.nmpuxraoisc101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bmgdthys10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 0.78824806F whatever is passed, so dropping the result leaves the activity
        // unchanged.
        computeRatio("khq", 4927768085217129723L, true, true);
        setContentView(R.layout.junk9_bqson0_nmpuxraoisc101_activity_bmgdthys10);
    }
    public static long computeLong(int minute, boolean byte2, double boolean2, long boolean1){
        return -6464398874221320015L;

    }
    public static boolean checkFlag(float second, String boolean2){
        return true;

    }
    public static float computeRatio(String boolean2, long result, boolean minute, boolean byte2){
        return 0.78824806F;

    }
    public static double computeScale(float second, boolean minute, long output){
        return 0.48548874741366443;

    }
    public static float adjustValue(float result){
        return 0.6979712F;

    }

}
