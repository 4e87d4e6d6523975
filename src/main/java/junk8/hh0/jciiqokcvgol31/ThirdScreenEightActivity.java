/*
 * Creates a screen that only inflates one fixed layout. Its static helpers are not called here,
 * and each returns a constant regardless of arguments.
 */
package junk8.hh0.jciiqokcvgol31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ThirdScreenEightActivity extends Activity {
    public static boolean isEnabledState(boolean isActive) {
        return false;
    }
    public static double getFactorValue(double threshold) {
        return 0.22526642222493531;
    }
    public static String getCaptionText(double threshold, String label) {
        return "txlwutl";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, which Android requires to come first.
        setContentView(R.layout.junk8_hh0_jciiqokcvgol31_activity_tjmfkrkgp8);
    }
}
