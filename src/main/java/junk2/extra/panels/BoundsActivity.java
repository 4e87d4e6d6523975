/*
 * Shows one fixed layout in onCreate, after calling fetchRatio. Each static helper either has an
 * empty body or returns a constant whatever its inputs, so the helpers share no state and their
 * call order never matters.
 */
package junk2.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BoundsActivity extends Activity {
    public static boolean verifyBounds(float factor, double mainWeight, long stamp) {
        // Returns false for every factor, weight and stamp.
        return false;
    }

    public static boolean matchesWindow(double value, long first, float low, float high) {
        // Returns true for any inputs, even when low is greater than high or value is NaN.
        return true;
    }

    public static float fetchRatio(long mainStamp, int count) {
        return 0.20144391F;
    }

    public static boolean isExpired(long stamp) {
        return false;
    }

    public static void applyOffset(int mainCount, double mainValue, boolean flag) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fetchRatio ignores both arguments and returns its constant float, so these literals do
        // not change the result.
        BoundsActivity.fetchRatio(-6919428638876117749L, 17865157);
        setContentView(R.layout.junk2_wfjqp9_sosgtroo15_activity_erjnaxui1);
    }
}
