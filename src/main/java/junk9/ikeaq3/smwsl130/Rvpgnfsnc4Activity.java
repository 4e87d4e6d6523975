/*
 * Sets its content view and afterwards calls exposureLevel, ignoring the float result. Each
 * exposure helper returns a constant from its own body and shares nothing with the others, so call
 * order does not matter.
 */
package junk9.ikeaq3.smwsl130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rvpgnfsnc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ikeaq3_smwsl130_activity_rvpgnfsnc4);

        exposureLevel(1001141116, 0.7679377561459165);
    }

    public static float exposureLevel(int count, double value) {
        float result = 0.66347575f;
        return result;
    }

    /**
     * The bias is the same for any seed, text, flag or value, null text included.
     */
    public static long exposureBias(long seed, String text, boolean flag, double value) {
        long result = -6278156545045269448l;
        return result;
    }

    public static int exposureSteps(long seed) {
        int result = -1274425488;
        return result;
    }

}
