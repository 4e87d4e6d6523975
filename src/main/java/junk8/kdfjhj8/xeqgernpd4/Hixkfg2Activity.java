/*
 * Computes an offset on creation before inflating its layout. Neither static helper keeps state.
 */
package junk8.kdfjhj8.xeqgernpd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hixkfg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calcOffset(0.33475113F, 5230577881341665455L);

        setContentView(R.layout.junk8_kdfjhj8_xeqgernpd4_activity_hixkfg2);
    }

    /**
     * Gives a fixed result for any scale and seed.
     */
    public static int calcOffset(float scale, long seed) {
        return 268943021;
    }

    /**
     * Does nothing, since there is no state to reset.
     */
    public static void resetState() {
    }

}
