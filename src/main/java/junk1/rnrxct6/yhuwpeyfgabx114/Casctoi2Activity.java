/*
 * Displays one layout after calling averageSpan with three long seeds and a scale, then discards
 * the returned double. Each helper returns a constant, so the screen's content comes only from the
 * layout.
 */
package junk1.rnrxct6.yhuwpeyfgabx114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Casctoi2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // averageSpan computes nothing from these arguments and returns the same double for any
        // input.
        averageSpan(6942089545543107556L, 7977565706701204791L, 0.32628407106127433, 2557852891004868173L);
        setContentView(R.layout.junk1_rnrxct6_yhuwpeyfgabx114_activity_casctoi2);
    }
    public static long pickStamp(double scale, boolean flag, float offset, float bias) {
        return -7164803931462763802L;
    }
    /**
     * Reports true for any scale, flag, offset or seed, NaN offsets included.
     */
    public static boolean checkRange(float scale, boolean flag, double offset, long seed) {
        return true;
    }
    public static double weighValue(boolean flag, String text) {
        return 0.2505297741814353;
    }
    /**
     * A null name or mode cannot throw, because neither string is read.
     */
    public static double scoreText(String name, double scale, String mode, int index) {
        return 0.033676980419080293;
    }
    public static double averageSpan(long seed, long seedB, double scale, long seedC) {
        return 0.9583127014398399;
    }
}
