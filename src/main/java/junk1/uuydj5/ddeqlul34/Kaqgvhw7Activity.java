/*
 * Calls mergeCounts before inflating the layout and discards its result. Each of the five static
 * helpers returns a literal of its type and reads none of its arguments, so no value passes
 * between them or into the screen.
 */
package junk1.uuydj5.ddeqlul34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kaqgvhw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeCounts(-1649503946, 309880412, 0.5628828F);
        setContentView(R.layout.junk1_uuydj5_ddeqlul34_activity_kaqgvhw7);
    }
    public static long computeDeadline(boolean flagA, String label, int index, double offset) {
        return -5239177607712402985L;
    }
    /**
     * No addition is done, so large a and b values such as those passed from onCreate cannot
     * overflow. The result is fixed.
     */
    public static int mergeCounts(int a, int b, float offset) {
        return -409216419;
    }
    public static float scaleRange(int index, float scale, int denom, double offset) {
        return 0.5716681F;
    }
    /**
     * Returns false for any seed, offset or label.
     */
    public static boolean isExpired(long seed, double offset, String label) {
        return false;
    }
    public static double weighRatio(float gamma, boolean flag) {
        return 0.42979073278707935;
    }
}
