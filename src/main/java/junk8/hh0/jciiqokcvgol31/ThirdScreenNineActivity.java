/*
 * Creates a screen that calls a static rank helper with three literal strings and then inflates
 * one fixed layout. Each helper yields a constant however it is called.
 */
package junk8.hh0.jciiqokcvgol31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ThirdScreenNineActivity extends Activity {
    /**
     * None of the three strings is read, so their contents, emptiness or nullness never change the
     * result.
     */
    public static int getRankValue(String label1, String label2, String key) {
        return -1459023378;
    }
    public static double getMeanValue(int userId, boolean isActive) {
        return 0.5570775495362503;
    }
    public static double getVarianceValue() {
        return 0.2025869068653784;
    }
    public static boolean isFrozenFlag(long code, double threshold, float range) {
        return false;
    }
    public static long getBaseValue(double threshold, long code) {
        return -4782921957339141950L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThirdScreenNineActivity.getRankValue("cehbvbln", "wjyltv", "ocf");

        setContentView(R.layout.junk8_hh0_jciiqokcvgol31_activity_uqfsgiea5);
    }
}
