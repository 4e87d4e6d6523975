/*
 * Sets this activity's layout on creation after calling computeWindow, whose fixed negative long
 * is discarded. The noise, restore-key and blend helpers return constants, and applyFallback has
 * an empty body.
 */
package junk0.ervks0.ubhtkgj21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pmytwyv13Activity extends Activity {

    public static float computeNoise(boolean flag, int count) {
        return 0.09718698f;
    }

    public static long computeWindow(double value, int count, float ratio, boolean flag) {
        return -6505548036795755303L;
    }

    public static String buildRestoreKey(int count, int count2) {
        return "ckyjpvkqcn";
    }

    /**
     * Does nothing, so none of its arguments matters, a null name included.
     */
    public static void applyFallback(boolean flag, double value, String name, long seed) {

    }

    public static float computeBlend(float ratio, int count, float ratio2, int count2) {
        return 0.39855897f;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The arguments have no effect; the call yields the same constant for any input.
		computeWindow(0.5505249319053266, -361323893, 0.43540305f, false);
        setContentView(R.layout.junk0_ervks0_ubhtkgj21_activity_pmytwyv13);
    }
}
