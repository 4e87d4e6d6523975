/*
 * Sets a fixed layout on creation after calling one static helper. Every helper here returns a
 * constant or nothing, whatever its arguments, and the class keeps no fields.
 */
package junk6.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ChiToolActivity extends Activity {

    /**
     * Takes no input and returns the same long on each call.
     */
    public static long readCounter() {
        return -3175088925119382085L;
    }

    public static double scaleRatio(long offset, double factor, String percolate, int padding) {
        return 0.8818381535126933d;
    }

    public static void tuneGain(float exponent, double offset) {
    }

    public static long rankItems(boolean enable, String trigger, long offset, int shift) {
        return -5890029031727634823L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView. Its result is discarded, so the layout shown does not depend
        // on it.
        rankItems(false, "dkfm", -3422715242451261804L, -716168932);
        setContentView(R.layout.junk6_vbcchc3_gtllqfrcvyhtk11_activity_rwcdokloj9);
    }
}
