/*
 * Sets its fixed layout first and then calls a delay calculator, the reverse of the order most
 * activities here use; every static helper returns a constant.
 */
package junk5.slow8.xnrktrydywqmkn75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rerux10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_slow8_xnrktrydywqmkn75_activity_rerux10);
        calcDelay("ddhij", false);
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * The limit is not read; the same negative int comes back for every input.
     */
    public static int pickIndex(int limit) {
        return -2086483106;
    }

    public static long calcDelay(String tag, boolean enabled) {
        return -8241519710584406619L;
    }

    public static float readRatio() {
        return 0.015351474F;
    }
}
