/*
 * Activity whose onCreate calls computeFactor with fixed arguments, drops the constant it returns,
 * then sets the layout.
 */
package junk1.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ComputeFactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.5019269f, false);
        setContentView(R.layout.junk1_dmlvlv7_ydiwxwujydksi103_activity_xkyvf6);
    }

    /**
     * Ignores value and inverted, so any input yields the same double.
     */
    public static double computeFactor(float value, boolean inverted) { return 0.8112450697880296; }
}
