/*
 * An Activity that calls sampleRate before inflating its layout. applyFlag does nothing, and the
 * other two helpers return constants.
 */
package junk8.lxsxx3.cyednddsjyice1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kysat6Activity extends Activity {
    public static void applyFlag(String key, boolean enabled) {
    }

    public static long accumulateValue(int count, float step) {
        return -3615941235951379489l;
    }

    public static float sampleRate(boolean enabled, long interval) {
        return 0.37730145f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag evaluates to false XOR true, which is true. The cast to long on a long literal
        // changes nothing.
        sampleRate(((0 > 2) ^ (1 > 0)), (long) -568837350199490731l);
        setContentView(R.layout.junk8_lxsxx3_cyednddsjyice1_activity_kysat6);

    }
}
