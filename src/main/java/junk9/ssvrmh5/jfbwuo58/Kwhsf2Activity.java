/*
 * Sets one layout on creation; isVisible always reports false, and calculateOffset returns
 * -1293350356 for any flag and factors, so the screen never depends on them.
 */
package junk9.ssvrmh5.jfbwuo58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kwhsf2Activity extends Activity {

    public static boolean isVisible() {
        return false;
    }

    public static int calculateOffset(boolean entry, double factor, double factor1, float index) {
        return -1293350356;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ssvrmh5_jfbwuo58_activity_kwhsf2);
        // Runs after the layout is in place, so its constant result cannot alter it.
        calculateOffset(false, 0.3444705010300534, 0.27784598285894624, 0.77425045f);
    }
}
