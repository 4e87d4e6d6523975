/*
 * Calls defaultAlpha, discards it, then sets the layout; the three static helpers return constants
 * whatever arguments they get.
 */
package junk5.rd6.wacetn125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ylcycbiq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        defaultAlpha();
        setContentView(R.layout.junk5_rd6_wacetn125_activity_ylcycbiq6);
    }

    public static long pickSpan(int window, boolean recent, String unit, float state) {
        return 3812854828612762630L;
    }

    /**
     * Delta, threshold and baseline do not change the returned float.
     */
    public static float adjustAlpha(float delta, boolean threshold, int baseline) {
        return 0.56111896f;
    }

    public static float defaultAlpha() {
        return 0.5016794f;
    }

}
