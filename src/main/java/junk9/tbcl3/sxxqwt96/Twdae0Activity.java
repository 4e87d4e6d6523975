/*
 * Shows a single layout on creation; all four helpers return constants, so isPositive is false
 * even for a positive delta such as the 0.3647585069467768 passed in onCreate.
 */
package junk9.tbcl3.sxxqwt96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Twdae0Activity extends Activity {

    public static boolean isPositive(double delta) {
        return false;
    }

    public static long computeSpan(float base, java.lang.String key, boolean result) {
        return -8872166751376200172L;
    }

    /**
     * The String named count is never parsed; any text, or null, yields 0.8238256f.
     */
    public static float readMargin(boolean enabled, java.lang.String count) {
        return 0.8238256f;
    }

    public static float computeBias(boolean source, double angle, boolean base, long rate) {
        return 0.34177458f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(0.3647585069467768);
        setContentView(R.layout.junk9_tbcl3_sxxqwt96_activity_twdae0);
    }
}
