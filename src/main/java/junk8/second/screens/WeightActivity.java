/*
 * Calls computeWeight with fixed arguments, ignores the double it returns, then inflates the
 * layout. applyDelay, getTitleText and buildLabel are not called from onCreate.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class WeightActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(5241415598340305938L, 0.16891754f, -8531872726424687452L, -821614395);
        setContentView(R.layout.junk8_ybifqh5_tkqywou123_activity_lwwrvw2);
    }

    /**
     * Empty body; seed is unused.
     */
    public static void applyDelay(int seed) {}

    public static String getTitleText() {
        return "sfptrwvmou";
    }

    /**
     * Returns a constant; the two longs, the float and the int are not read.
     */
    public static double computeWeight(long counter, float flag, long flag2, int limit) {
        return 0.5234931590553981;
    }

    /**
     * Returns the same literal for every combination of arguments.
     */
    public static String buildLabel(double flag, float width, boolean mode, int height) {
        return "plnium";
    }
}
