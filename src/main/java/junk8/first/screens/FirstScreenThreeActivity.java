/*
 * Creates a screen that inflates one fixed layout. onCreate first calls a static helper with
 * literal values, and each helper returns a constant no matter what it is given.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FirstScreenThreeActivity extends Activity {
    public static double getWeightValue(float factor) {
        return 0.05259790140468956;
    }
    public static double getOffsetValue(String key) {
        return 0.9174187923319572;
    }
    /**
     * Reads no state, so it stays false however often it is called.
     */
    public static boolean isReady() {
        return false;
    }
    public static float getLevelValue(String key, float score, float ratio, boolean isActive) {
        return 0.63411367F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirstScreenThreeActivity.getLevelValue("ewyo", 0.13167804F, 0.8442993F, false);

        setContentView(R.layout.junk8_fa9_lhsbbsfwpsf76_activity_ghgvguvfw5);
    }
}
