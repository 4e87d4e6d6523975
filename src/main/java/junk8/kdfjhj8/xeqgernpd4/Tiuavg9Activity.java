/*
 * Compares two sizes on creation, then inflates its layout. Its five static helpers return fixed
 * values no matter their inputs, and they share no state.
 */
package junk8.kdfjhj8.xeqgernpd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Tiuavg9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isSameSize(797062898, -393319887);

        setContentView(R.layout.junk8_kdfjhj8_xeqgernpd4_activity_tiuavg9);
    }

    public static double scoreQuality(boolean first, boolean second, float weight) {
        return 0.42477624694470906;
    }

    public static boolean matchesTag(boolean enabled, long seed, String tag) {
        return false;
    }

    /**
     * Reports false even when width equals height.
     */
    public static boolean isSameSize(int width, int height) {
        return false;
    }

    /**
     * Returns the same negative id on every call.
     */
    public static int getSessionId() {
        return -1388830682;
    }

    public static boolean isReady() {
        return true;
    }

}
