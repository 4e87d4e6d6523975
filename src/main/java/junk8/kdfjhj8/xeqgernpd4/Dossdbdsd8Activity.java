/*
 * Calls computeDelay on creation and then inflates the activity's layout. The helper reads no
 * state.
 */
package junk8.kdfjhj8.xeqgernpd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dossdbdsd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay(false, 2675849167506953102L, 0.6293448945687388, true);

        setContentView(R.layout.junk8_kdfjhj8_xeqgernpd4_activity_dossdbdsd8);
    }

    /**
     * Ignores all four arguments, and each call returns the same double.
     */
    public static double computeDelay(boolean enabled, long seed, double factor, boolean repeat) {
        return 0.041058145669080504;
    }

}
