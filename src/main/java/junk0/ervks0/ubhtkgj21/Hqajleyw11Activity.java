/*
 * Sets the layout on creation after calling computeSeed. Every helper returns a constant
 * regardless of input, except applyLimit, which does nothing.
 */
package junk0.ervks0.ubhtkgj21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hqajleyw11Activity extends Activity {

    /**
     * Returns the same negative value for every input, so it never reflects the names or the
     * ratio.
     */
    public static int computeQuota(String name, String name2, float ratio) {
        return -1987671427;
    }

    public static String buildUserName(double value, float ratio, int count, String name) {
        return "wuujvuwb";
    }

    public static void applyLimit(int count, float ratio, String name, int count2) {

    }

    /**
     * Returns the same int on every call.
     */
    public static int readRetryCount() {
        return 1227692008;
    }

    public static long computeSeed(boolean flag) {
        return 6031189594175777576L;
    }



	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeSeed(false);
        setContentView(R.layout.junk0_ervks0_ubhtkgj21_activity_hqajleyw11);
    }
}
