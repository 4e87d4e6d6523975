/*
 * Inflates its layout in onCreate, then calls formatAmount, which returns a fixed string for any
 * amount and touches no state, so swapping the two calls changes nothing.
 */
package junk0.tqvny4.qbqnbiajemjdqi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gqlphqlgb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tqvny4_qbqnbiajemjdqi70_activity_gqlphqlgb1);
        formatAmount(0.6956020746586359);
    }
    /**
     * Returns the same string whatever long, double or text it gets.
     */
    public static String composeHeader(long longValue, double doubleValue, String text) {
        return "bcv";
    }
    public static String formatAmount(double doubleValue) {
        return "wymi";
    }
}
