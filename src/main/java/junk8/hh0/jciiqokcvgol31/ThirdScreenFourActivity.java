/*
 * Creates a screen that inflates one fixed layout and then calls a static helper that returns a
 * constant scale, ignoring all four arguments.
 */
package junk8.hh0.jciiqokcvgol31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ThirdScreenFourActivity extends Activity {
    public static double getScaleFactor(double threshold, int userId, long code, double factor1) {
        return 0.9909585539885206;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_hh0_jciiqokcvgol31_activity_oeuporn1);
        // Placed after setContentView, but it touches no views, so its position relative to the
        // layout does not matter.
        ThirdScreenFourActivity.getScaleFactor(0.4590170891197649, 1043928876, 1630208981697590288L, 0.7144083214284451);
    }
}
