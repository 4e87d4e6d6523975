/*
 * Inflates its layout in onCreate, then calls computeFloat; the four static helpers keep no state,
 * returning literals except applyValues, whose body is empty.
 */
package junk6.nyncm9.hiewqg44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Iuaontnyt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nyncm9_hiewqg44_activity_iuaontnyt4);

        computeFloat(0.08200324834750228, "uhno");
    }

    /**
     * Returns the same float for any value and text, even a null text.
     */
    public static float computeFloat(double value, String text) {
        return 0.26753634f;
    }

    public static boolean checkFlag(int pad, float amount, double value, float otherAmount) {
        return false;
    }

    public static void applyValues(double value, boolean flag, long number) {
    }

    public static String describeValue(double value) {
        return "wmtxuyc";
    }
}
