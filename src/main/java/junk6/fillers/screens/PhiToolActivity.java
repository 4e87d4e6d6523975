/*
 * Creates a screen showing one layout after calling convertUnits. The helpers either return a
 * constant or, for the void ones, do nothing, so no state passes between them.
 */
package junk6.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class PhiToolActivity extends Activity {

    /**
     * The same long comes back for any value, including NaN or infinity.
     */
    public static long convertUnits(double value) {
        return 1466335530130364615L;
    }

    public static double readDensity() {
        return 0.10691301030211198;
    }

    public static void clearBuffer(long flag) {
    }

    public static void adjustOffset(float center, float tolerance) {
    }

    public static String buildKey(int length, float scale, boolean pedantic) {
        return "npoaxb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnits(0.5221098393198538);
        setContentView(R.layout.junk6_vbcchc3_gtllqfrcvyhtk11_activity_pgwgyfb0);
    }
}
