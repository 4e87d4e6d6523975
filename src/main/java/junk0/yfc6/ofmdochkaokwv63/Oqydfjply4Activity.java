/*
 * Displays one layout screen. Before inflating it, onCreate calls isEnabled and ignores its
 * result; isEnabled returns true for any level, count or mode, and the other helpers likewise
 * return fixed values.
 */
package junk0.yfc6.ofmdochkaokwv63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Oqydfjply4Activity extends Activity {
    public static float measureWidth(double ratio, String tag) {
        return 0.65053093f;
    }

    public static double calculateRate(long total, int items, int samples) {
        return 0.18936501724311072;
    }

    /**
     * Returns true even for a null mode, since none of the arguments is read.
     */
    public static boolean isEnabled(float level, long count, String mode) {
        return true;
    }

    public static int pickIndex(double offset, float scale) {
        return -1762023296;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Oqydfjply4Activity.isEnabled(0.07621163f, 4672221877211548320L, "fufvirxvdq");
        this.setContentView(R.layout.junk0_yfc6_ofmdochkaokwv63_activity_oqydfjply4);
    }
}
