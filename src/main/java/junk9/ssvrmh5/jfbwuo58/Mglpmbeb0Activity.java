/*
 * Shows a single layout on creation; computeFactor and computeIndex return constants regardless of
 * size, mask or scale.
 */
package junk9.ssvrmh5.jfbwuo58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mglpmbeb0Activity extends Activity {

    public static double computeFactor(int size, long mask) {
        return 0.27064145508689375;
    }

    public static int computeIndex(long mask, double scale) {
        return -1922920738;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ssvrmh5_jfbwuo58_activity_mglpmbeb0);
        // The mask literal needs its L suffix because it is beyond int range; the index returned
        // is -1922920738 whatever is passed.
        computeIndex(7843424674558948631L, 0.2907590776659503);
    }
}
