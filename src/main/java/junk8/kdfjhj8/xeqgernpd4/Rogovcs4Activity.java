/*
 * Inflates its layout first and then calls estimateRatio. All three static helpers return
 * constants regardless of their arguments.
 */
package junk8.kdfjhj8.xeqgernpd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rogovcs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kdfjhj8_xeqgernpd4_activity_rogovcs4);

        estimateRatio(-927400569649221239L, true, 1721862730);
    }

    /**
     * Returns the same label whatever name is passed, including null.
     */
    public static String formatName(String name) {
        return "aewo";
    }

    public static float estimateRatio(long seed, boolean enabled, int count) {
        return 0.78209716F;
    }

    /**
     * Never reports expiry, for any time or key.
     */
    public static boolean isExpired(long time, String key) {
        return false;
    }

}
