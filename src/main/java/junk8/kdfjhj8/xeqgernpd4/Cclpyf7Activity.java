/*
 * Inflates one layout on creation after calling a static flag check. Every static helper returns a
 * constant and holds no state.
 */
package junk8.kdfjhj8.xeqgernpd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cclpyf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkFlags(0.06083687255022763, false, "frypqlae", false);

        setContentView(R.layout.junk8_kdfjhj8_xeqgernpd4_activity_cclpyf7);
    }

    /**
     * Returns true for any arguments, including a null tag.
     */
    public static boolean checkFlags(double value, boolean first, String tag, boolean second) {
        return true;
    }

    public static float getScaleFactor() {
        return 0.19992721F;
    }

    public static boolean verifyScale(float scale) {
        return true;
    }

}
