/*
 * Calls overlayStamp, drops its long, and then sets the content view. All four overlay helpers
 * return hard-coded values, so overlayVisible is true and overlayAlpha the same negative int on
 * every call, with no state kept between them.
 */
package junk9.ikeaq3.smwsl130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Efeukdlnp8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overlayStamp();

        setContentView(R.layout.junk9_ikeaq3_smwsl130_activity_efeukdlnp8);
    }

    public static long overlayStamp() {
        long result = 6991969348858321789l;
        return result;
    }

    /**
     * The result stays the same for any value, count or combination of the two flags.
     */
    public static long overlayTicks(double value, int count, boolean first, boolean second) {
        long result = -5173025071630969397l;
        return result;
    }

    public static int overlayAlpha() {
        int result = -1518122724;
        return result;
    }

    public static boolean overlayVisible() {
        boolean result = true;
        return result;
    }

}
