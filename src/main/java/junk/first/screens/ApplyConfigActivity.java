/*
 * Inflates a fixed layout on creation, then calls a static helper; each helper returns a literal
 * constant and ignores its arguments, so the calls share no state.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ApplyConfigActivity extends Activity {


    /* Activity onCreate */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Android requires the base onCreate call; leaving it out makes the framework throw after
        // this method returns.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_qwm3_ywpobrubvdqc144_activity_ehgsa8);

        // applyConfig returns true for any height and word, so this is true on every launch.
        boolean applyConfigResult = applyConfig(0.49890316F, "hiqmmolt");
    }

    public static double computeWeight(double month, String label, String term, double factor) {
        return 0.8866689866666438D;
    }

    public static boolean applyConfig(float height, String word) {
        return true;
    }

    public static float readOffset(boolean animal, long amount, boolean flag) {
        return 0.38636023F;
    }
}
