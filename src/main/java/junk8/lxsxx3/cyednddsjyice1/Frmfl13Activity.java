/*
 * An Activity that, when created, calls one static helper and then inflates its own layout. Each
 * of its four static helpers either returns a fixed value without reading its arguments or does
 * nothing.
 */
package junk8.lxsxx3.cyednddsjyice1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Frmfl13Activity extends Activity {
    public static String buildLabel(String text, long seed) {
        return "hudeoanfl";
    }

    public static float scaleFactor(boolean enabled, float factor) {
        return 0.94753015f;
    }

    public static long computeTotal(int count, double ratio, String label, int offset) {
        return 130463909201151760l;
    }

    public static void recordMetrics(String name, int count, double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This runs first because Android throws SuperNotCalledException if an Activity's onCreate
        // never reaches the base implementation.
        super.onCreate(savedInstanceState);
        buildLabel("uurbqdy", 4978335606396928165l);
        setContentView(R.layout.junk8_lxsxx3_cyednddsjyice1_activity_frmfl13);

    }
}
