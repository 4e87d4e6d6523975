/*
 * Calls mixOffset with fixed arguments before setting the layout; the five static helpers return
 * constants, or do nothing, independent of their inputs.
 */
package junk5.rd6.wacetn125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ycyjj9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixOffset(-7560550772050250547L, 0.5012122910541398, "agpxygyeo");
        setContentView(R.layout.junk5_rd6_wacetn125_activity_ycyjj9);
    }

    public static long mixOffset(long amplitude, double baseline, String tag) {
        return 2606326805110036274L;
    }

    public static long sumRange(float intervalHours, int bias, int ratio) {
        return 2542536454758603382L;
    }

    public static float idleLevel() {
        return 0.6154836f;
    }

    /**
     * Returns false for any base and verbose flag.
     */
    public static boolean isAllowed(long base, boolean verbose) {
        return false;
    }

    /**
     * Takes no action with opacity or delta.
     */
    public static void applyScale(double opacity, float delta) {
    }

}
