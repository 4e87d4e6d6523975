/*
 * Sets its layout and then asks shouldRetry with fixed flags and title, ignoring the answer; each
 * helper returns a constant no matter what it is given.
 */
package junk4.views.simple;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class RetryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_hl9_cyupfstqv33_activity_hahumwjg7);
        shouldRetry(true, false, "ebuicik");
    }

    public static double weighValue(boolean enabled, double value, String name) {
        return 0.8218780733228945;
    }

    public static float mixLevel(String label, float level, String title) {
        return 0.12815869f;
    }

    /**
     * Answers false for any combination of flags and any title, null included.
     */
    public static boolean shouldRetry(boolean enabled, boolean verbose, String title) {
        return false;
    }

    public static long toTimestamp(int offset) {
        return 811528958964205326L;
    }
}
