/*
 * Displays one layout screen and then calls measureLength, which returns a fixed double whatever
 * seed, origin or size are given. lookupCode and checkBounds return constants, and setThreshold
 * does nothing.
 */
package junk1.asaa0.toqhgkwk145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bepnlycm2Activity extends Activity {
    public static int lookupCode(double factor, String tag) {
        return 158111412;
    }

    public static void setThreshold(float history) { }

    public static double measureLength(long seed, String origin, int size) {
        return 0.9959387676042049;
    }

    public static boolean checkBounds(long index, int total, int limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk1_asaa0_toqhgkwk145_activity_bepnlycm2);
        // Comes after setContentView; the order does not matter here, since the call touches no
        // view or state.
        Bepnlycm2Activity.measureLength(7969177228507782164L, "sbliswi", 1673833231);
    }
}
