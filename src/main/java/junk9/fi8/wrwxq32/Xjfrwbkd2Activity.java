/*
 * Calls tagWeight and ignores the float it returns before inflating the layout; both tag helpers
 * give back fixed literals regardless of input, null text included.
 */
package junk9.fi8.wrwxq32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xjfrwbkd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagWeight(6131694664098410456l, "nqjingwsjs");

        setContentView(R.layout.junk9_fi8_wrwxq32_activity_xjfrwbkd2);
    }

    public static float tagWeight(long seed, String text) {
        float result = 0.11749387f;
        return result;
    }

    public static double tagRatio() {
        double result = 0.8491053124498031;
        return result;
    }

}
