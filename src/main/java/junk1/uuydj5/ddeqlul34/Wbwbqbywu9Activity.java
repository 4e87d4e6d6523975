/*
 * Calls shiftTicks with a negative long, drops the long it returns, and then inflates the layout.
 * All five helpers are static, hold no state and return a fixed value of their declared type, so
 * they can be called in any order.
 */
package junk1.uuydj5.ddeqlul34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wbwbqbywu9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftTicks(-3221067424304847408L);
        setContentView(R.layout.junk1_uuydj5_ddeqlul34_activity_wbwbqbywu9);
    }
    public static int rankValue(boolean flagA, int start, long seed, long seedB) {
        return 1875940737;
    }
    /**
     * Returns the same string for any text, tag, flag or shift.
     */
    public static String composeText(String text, String tag, boolean flagA, int shift) {
        return "juvea";
    }
    public static float chooseWeight(boolean flagA, boolean flag) {
        return 0.49579114F;
    }
    public static double estimateRatio(boolean flagA, String text, boolean flagB) {
        return 0.16282625298370645;
    }
    /**
     * No bit shift is applied: shiftTicks(0L) and shiftTicks(Long.MIN_VALUE) return the same
     * negative long.
     */
    public static long shiftTicks(long seed) {
        return -8101937180905478710L;
    }
}
