/*
 * Creates a screen that calls a static duration helper and then inflates one fixed layout. The
 * helpers ignore their parameters and always return the same constants.
 */
package junk8.hh0.jciiqokcvgol31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ThirdScreenSixActivity extends Activity {
    public static boolean isRunningFlag(boolean isActive) {
        return false;
    }
    /**
     * The strings are never read, so null labels or prefixes are accepted.
     */
    public static boolean isCompleteFlag(int userId, long code, String label, String prefix) {
        return false;
    }
    public static long getDurationValue(boolean isValid, double threshold, float range) {
        return 996295648236043701L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThirdScreenSixActivity.getDurationValue(false, 0.7589834740469209, 0.09777504F);

        setContentView(R.layout.junk8_hh0_jciiqokcvgol31_activity_skyygy0);
    }
}
