/*
 * Inflates its layout in onCreate and then calls adjustInt; the five static helpers keep no state,
 * so calling them in any order gives the same results.
 */
package junk6.jnl2.yscjuxeitqojb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xqjifaeua4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jnl2_yscjuxeitqojb10_activity_xqjifaeua4);

        adjustInt(1071022041);
    }

    public static int computeInt() {
        return -1243688172;
    }

    public static float computeFloat(double value) {
        return 0.7506108f;
    }

    /**
     * Returns a fixed negative int; the pad argument, even at Integer.MIN_VALUE, has no effect.
     */
    public static int adjustInt(int pad) {
        return -1556859126;
    }

    public static int computeIntFromText(float amount, String text, int pad) {
        return -877974177;
    }

    public static String describeName() {
        return "eny";
    }
}
