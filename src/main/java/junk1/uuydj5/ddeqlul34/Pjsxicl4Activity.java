/*
 * Inflates the layout, then calls combineGain with two doubles and a float and drops the float it
 * returns. sampleWeight returns a constant double and pulse does nothing.
 */
package junk1.uuydj5.ddeqlul34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pjsxicl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uuydj5_ddeqlul34_activity_pjsxicl4);
        combineGain(0.27618958539976646, 0.8038163380027561, 0.73527724F);
    }
    public static double sampleWeight(int start, boolean flag, float bias, int index) {
        return 0.0999138661386163;
    }
    public static void pulse() {
}
    /**
     * The inputs are not combined: the same float is returned for every value, offset and invRate.
     */
    public static float combineGain(double value, double offset, float invRate) {
        return 0.36680967F;
    }
}
