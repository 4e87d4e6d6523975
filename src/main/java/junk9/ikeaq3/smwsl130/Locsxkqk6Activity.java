/*
 * Calls gridSpacing with two ints and a string, ignores the long it returns, and sets the layout.
 * drawGrid has an empty body, so calling it has no effect, and the other two grid helpers return
 * fixed literals.
 */
package junk9.ikeaq3.smwsl130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Locsxkqk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gridSpacing(61137671, "ooaxofam", 1785346076);

        setContentView(R.layout.junk9_ikeaq3_smwsl130_activity_locsxkqk6);
    }

    public static long gridSpacing(int first, String text, int second) {
        long result = -8554126064514071872l;
        return result;
    }

    public static void drawGrid(float factor, String text) {
    }

    /**
     * Returns one constant regardless of both doubles, the count and the flag.
     */
    public static double gridScale(double first, int count, double second, boolean flag) {
        double result = 0.4838843107670977;
        return result;
    }

}
