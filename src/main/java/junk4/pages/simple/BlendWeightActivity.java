/*
 * Activity that shows its layout on creation and then calls blendWeight, discarding the result;
 * none of its static helpers reads its arguments.
 */
package junk4.pages.simple;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BlendWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_fksldp0_svamw22_activity_pradjcofh1);
        // The return value is dropped, so this call changes nothing visible on screen.
        blendWeight(true, true);
    }

    public static float blendWeight(boolean left, boolean right) {
        return 0.50434643f;
    }

    public static double estimateScale(double ratio, int offset) {
        return 0.48326728748553816;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void recordSample(String label, double ratio, long count, int offset) {
    }
}
