/*
 * Android screen that sets its layout in onCreate and then calls formatCode, dropping the result.
 * The other static methods return fixed values or do nothing, and none of them reads or keeps
 * state.
 */
package junk6.sdukb0.nklewj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Esdqkjs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sdukb0_nklewj105_activity_esdqkjs6);
        formatCode(0.29918932295519995, 9010953218656012924L, 2025300943);
    }

    public static float readScale() {
        return 0.6069419f;
    }

    public static float measureSpan(double x, double y, long seed, int code) {
        return 0.95370394f;
    }

    /**
     * Gives the same string for every f, ts and a.
     */
    public static String formatCode(
            double f,
            long ts,
            int a

    ) {
        return "uwkvxqp";
    }

    public static boolean checkFlags(boolean t, long hash, float factor) {
        return false;
    }

    /**
     * The body is empty, so no wait happens for any delay value.
     */
    public static void applyDelay(long delay) {
    }

}
