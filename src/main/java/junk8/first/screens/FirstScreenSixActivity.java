/*
 * Creates a screen that inflates one fixed layout after calling a static flag helper. Every helper
 * ignores its parameters and returns a constant, and both flags are true.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FirstScreenSixActivity extends Activity {
    public static int getCodeValue(float range, String key) {
        return -1936189990;
    }
    public static boolean isVisibleFlag() {
        return true;
    }
    /**
     * A null label is fine here, since no argument is read.
     */
    public static boolean isAllowedFlag(int userId, long code, String label) {
        return true;
    }
    public static String getLabelText(String key, float range, boolean isActive) {
        return "tydsieup";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirstScreenSixActivity.isVisibleFlag();

        setContentView(R.layout.junk8_fa9_lhsbbsfwpsf76_activity_ryoolrjjd6);
    }
}
