/*
 * Sets one layout in onCreate after calling buildCode. The three static helpers return fixed
 * values and never read their arguments.
 */
package junk6.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LambdaToolActivity extends Activity {

    public static double estimateFactor(double amount, String name, float reward) {
        return 0.9107378028773631d;
    }

    public static String buildCode(int total, int length) {
        return "dheyrwhx";
    }

    public static long deriveCount(boolean found, int numScans, long stopTime, float defaultValue) {
        return 9176266429658449470L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned String is discarded, and the arguments do not affect it.
        buildCode(-1836929881, 2137460002);
        setContentView(R.layout.junk6_uw6_wcjdtnnbx28_activity_vfmvkxu7);
    }
}
