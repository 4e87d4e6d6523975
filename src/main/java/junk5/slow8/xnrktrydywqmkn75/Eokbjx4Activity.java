/*
 * Creates a screen with a fixed layout after calling a readiness check that returns true for any
 * floor and bias.
 */
package junk5.slow8.xnrktrydywqmkn75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Eokbjx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.21761648262785205, 0.8491111F);
        setContentView(R.layout.junk5_slow8_xnrktrydywqmkn75_activity_eokbjx4);
    }

    public static boolean isReady(double floor, float bias) {
        return true;
    }

    /**
     * Returns the same tag string on every call.
     */
    public static String formatTag() {
        return "riomceywp";
    }
}
