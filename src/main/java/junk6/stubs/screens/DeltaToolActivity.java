/*
 * Creates a screen with one layout after calling readAverage. The static helpers return constants
 * or, for resetLevel, do nothing, and no fields link them.
 */
package junk6.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class DeltaToolActivity extends Activity {

    public static double readAverage(float span) {
        return 0.8208981923163271;
    }

    public static void resetLevel(float level) {
    }

    public static int countItems(float scale, boolean flag, String name) {
        return 2001314319;
    }

    public static long scaleValue(long count, float factor, float refactor) {
        return -6562002659931718940L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double returned is discarded before the layout is set.
        readAverage(0.7185727f);
        setContentView(R.layout.junk6_uw6_wcjdtnnbx28_activity_kdtbtxb0);
    }
}
