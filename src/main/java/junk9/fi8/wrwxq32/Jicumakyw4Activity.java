/*
 * Calls countItems with two strings, a factor and a count, ignores the int it returns, then sets
 * the layout. Each static helper returns a literal, so no result follows from the arguments.
 */
package junk9.fi8.wrwxq32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jicumakyw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems("afgjbvih", "gkhsqegkl", 0.47498947f, 807612682);

        setContentView(R.layout.junk9_fi8_wrwxq32_activity_jicumakyw4);
    }

    public static int countItems(String first, String second, float factor, int count) {
        int result = -1435396046;
        return result;
    }

    /**
     * Returns true for every seed and count, including zero or negative counts.
     */
    public static boolean checkLimit(long seed, int count) {
        boolean result = true;
        return result;
    }

    public static long deriveToken(float first, float second, boolean firstFlag, boolean secondFlag) {
        long result = 1022655177098946910l;
        return result;
    }

}
