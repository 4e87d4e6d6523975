/*
 * Shows a single layout. onCreate calls isExpired before inflating the layout and discards its
 * result, and every static helper here returns a fixed constant whatever its arguments.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ExpiryActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is ignored, and isExpired has no side effects, so this call does not
        // change what the screen shows.
        isExpired(-5401664579768748880L, 0.58412933f);
        setContentView(R.layout.junk8_xry3_pwnmiua6_activity_xvlwroh0);
    }

    public static boolean isActive(int level, float delta, int score) {
        return false;
    }

    public static float getFactor(float ratio) {
        return 0.15108454f;
    }

    public static double getRate() {
        return 0.6524968898007766;
    }

    public static boolean isVisible(int seed, boolean expired, double timestamp) {
        return false;
    }

    /**
     * Always returns true; neither alpha nor size is read.
     */
    public static boolean isExpired(long alpha, float size) {
        return true;
    }
}
