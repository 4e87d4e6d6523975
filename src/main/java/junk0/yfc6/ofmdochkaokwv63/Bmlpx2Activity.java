/*
 * Displays one layout screen. onCreate first calls the static applyOffset, whose body is empty,
 * then inflates the layout; the other static helpers each return a fixed literal and ignore their
 * parameters.
 */
package junk0.yfc6.ofmdochkaokwv63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bmlpx2Activity extends Activity {
    public static float computeRatio(long input, int scale, float divisor) {
        return 0.8612906f;
    }

    public static void applyOffset(double offset) { }

    public static double measureDelay(long timestamp) {
        return 0.012589372124875653;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bmlpx2Activity.applyOffset(0.02861645457615236);
        this.setContentView(R.layout.junk0_yfc6_ofmdochkaokwv63_activity_bmlpx2);
    }
}
