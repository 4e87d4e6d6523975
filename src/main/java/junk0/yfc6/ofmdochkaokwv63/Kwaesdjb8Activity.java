/*
 * Displays one layout screen. onCreate calls parseValue, which returns a constant double without
 * reading its long or string arguments, and drops the result before setContentView.
 */
package junk0.yfc6.ofmdochkaokwv63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kwaesdjb8Activity extends Activity {
    public static String getLabel() {
        return "oovq";
    }

    /**
     * The argument is never read and the body is empty, so no counter is touched.
     */
    public static void resetCounter(int unused) { }

    public static long readOffset(boolean enabled, String path) {
        return -8797728621206715039L;
    }

    public static double parseValue(long input, String seed, String flag) {
        return 0.8557432999895874;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kwaesdjb8Activity.parseValue(1660024344019434001L, "obepjtq", "vhhnhrctm");
        this.setContentView(R.layout.junk0_yfc6_ofmdochkaokwv63_activity_kwaesdjb8);
    }
}
