/*
 * Sets its layout on creation, then passes a fixed label and count to logEvent, whose body is
 * empty; the other helpers return fixed constants.
 */
package junk4.pages.simple;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class EventLogActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_fksldp0_svamw22_activity_lhnxuoft4);
        logEvent("jlinxp", 3516068026102914460L);
    }

    public static void logEvent(String label, long count) {
    }

    public static double measureRatio(String label) {
        return 0.4098149709569535;
    }

    /**
     * Returns the same value for any timestamp, including zero or negative ones.
     */
    public static long adjustTimestamp(long timestampMs) {
        return -8043897756496714072L;
    }

    public static long getSeed() {
        return -2105902754989666177L;
    }
}
