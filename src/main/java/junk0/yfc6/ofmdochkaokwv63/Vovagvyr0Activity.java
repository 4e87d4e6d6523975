/*
 * Displays one layout screen after calling resetState, whose body is empty, so no state is reset.
 * getAlpha and getBeta return fixed doubles, isVisible always returns false, and computeOffset
 * returns a constant float.
 */
package junk0.yfc6.ofmdochkaokwv63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vovagvyr0Activity extends Activity {
    public static void resetState() { }

    public static double getAlpha() {
        return 0.9341695145423984;
    }

    public static double getBeta() {
        return 0.6300420650165836;
    }

    public static boolean isVisible(int maxCount) {
        return false;
    }

    public static float computeOffset(float input, long total, long count, String key) {
        return 0.027786314f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vovagvyr0Activity.resetState();
        this.setContentView(R.layout.junk0_yfc6_ofmdochkaokwv63_activity_vovagvyr0);
    }
}
