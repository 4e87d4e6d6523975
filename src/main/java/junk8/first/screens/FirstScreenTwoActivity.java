/*
 * Creates a screen that inflates one fixed layout after a call to a static key check. The helpers
 * ignore their parameters, so each always yields the same constant.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FirstScreenTwoActivity extends Activity {
    /**
     * Returns false for every key, including null or empty ones, since the key is never read.
     */
    public static boolean isEnabledFor(String key) {
        return false;
    }
    public static double getScoreValue(double threshold, float range, String key) {
        return 0.5781321232903649;
    }
    public static String getNameText(int userId, String label, double factor, double threshold) {
        return "grqgtohjv";
    }
    public static float getRatioValue(int userId, double factor, boolean isActive) {
        return 0.4032846F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirstScreenTwoActivity.isEnabledFor("mmkv");

        setContentView(R.layout.junk8_fa9_lhsbbsfwpsf76_activity_aogjiiaw4);
    }
}
