/*
 * Displays one layout screen. onCreate calls computeGain and discards its result, which is the
 * same float for every offset; pickLevel and sumBytes also return literals without reading their
 * arguments.
 */
package junk0.yfc6.ofmdochkaokwv63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ymqwcsw9Activity extends Activity {
    public static int pickLevel(int indexCount, double weight) {
        return -604567551;
    }

    public static long sumBytes(double rate, int total, long count, int limit) {
        return 337904555320870039L;
    }

    public static float computeGain(float offset) {
        return 0.97148955f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ymqwcsw9Activity.computeGain(0.07153559f);
        this.setContentView(R.layout.junk0_yfc6_ofmdochkaokwv63_activity_ymqwcsw9);
    }
}
