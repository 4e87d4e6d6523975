/*
 * An Activity that calls the empty static updateBounds with two doubles and then inflates its
 * layout.
 */
package junk8.lxsxx3.cyednddsjyice1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ktkdacgqg5Activity extends Activity {
    /**
     * The body is empty, so no bound is stored or checked, even when lower exceeds upper.
     */
    public static void updateBounds(double lower, double upper) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBounds(0.17072865638154477d, 0.3930427657495439d);
        setContentView(R.layout.junk8_lxsxx3_cyednddsjyice1_activity_ktkdacgqg5);

    }
}
