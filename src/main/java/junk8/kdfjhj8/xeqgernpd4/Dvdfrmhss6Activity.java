/*
 * Inflates one layout on creation after a bounds check. The static helpers keep no state and
 * return constants whatever their inputs.
 */
package junk8.kdfjhj8.xeqgernpd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dvdfrmhss6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isInBounds(0.43173176F, 0.2362693F);

        setContentView(R.layout.junk8_kdfjhj8_xeqgernpd4_activity_dvdfrmhss6);
    }

    /**
     * Returns false for every point, including NaN coordinates.
     */
    public static boolean isInBounds(float x, float y) {
        return false;
    }

    public static int resolveColor(boolean enabled, int base, float x, float y) {
        return 527429948;
    }

    /**
     * Returns a negative constant, as getRetryCount does.
     */
    public static int getTimeout() {
        return -721780211;
    }

    public static int getRetryCount() {
        return -991145236;
    }

}
