/*
 * Calls matchesPattern with fixed strings and a rate, ignores the outcome, then inflates the
 * layout.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class PatternActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPattern("gmugsh", 0.0783437937789715, "lktnc");
        setContentView(R.layout.junk8_ybifqh5_tkqywou123_activity_yfbcafxr9);
    }

    /**
     * Empty body, and not called in this class.
     */
    public static void applyMode(float status, long result, boolean enabled, boolean key) {}

    /**
     * Always returns true. No matching is done, so any strings give true, null included.
     */
    public static boolean matchesPattern(String width, double rate, String summary) {
        return true;
    }
}
