/*
 * Creates a screen that inflates one fixed layout and then calls a static helper. The helpers
 * return constants or, for the void one, do nothing, whatever their arguments.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FirstScreenSevenActivity extends Activity {
    public static double getRateValue(int userId) {
        return 0.6554787167206391;
    }
    /**
     * Empty body: returns at once for any factor, including NaN.
     */
    public static void applyDelay(double factor) {
    }
    public static float getThresholdValue() {
        return 0.99230313F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fa9_lhsbbsfwpsf76_activity_ycwlykil0);

        FirstScreenSevenActivity.getMarkValue(true);
    }
    public static long getMarkValue(boolean isValid) {
        return 5433857795521856885L;
    }
}
