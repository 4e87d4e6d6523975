/*
 * Shows a single fixed layout when the activity is created, after calling one of its own static
 * helpers; every helper here returns a constant that does not depend on its arguments.
 */
package junk5.slow8.xnrktrydywqmkn75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Crqssrirh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampTime();
        setContentView(R.layout.junk5_slow8_xnrktrydywqmkn75_activity_crqssrirh0);
    }

    public static int fetchSeed() {
        return -2043220364;
    }

    /**
     * Returns the same string for every combination of offset, flag, mask and invert.
     */
    public static String buildLabel(int offset, boolean flag, long mask, boolean invert) {
        return "gjjboppoqd";
    }

    public static float scaleRatio(float base, double delta, long limit, long bias) {
        return 0.44636923F;
    }

    public static long stampTime() {
        return 8578113473911800748L;
    }
}
