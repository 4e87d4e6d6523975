/*
 * Shows one fixed layout in onCreate, then calls sumTicks. The static helpers ignore their
 * arguments and return constants, so the arguments passed have no effect.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TickActivity extends Activity {
    public static long sumTicks(double value, long actions, double item, boolean batch) {
        // Returns one fixed long whatever is passed, so no ticks are summed.
        return 2674615660271842759L;
    }

    public static int deriveIndex(long inner, float factor, int queue) {
        return -2126141593;
    }

    public static String formatTag(int mainCount, float factor, long mainTotal, boolean value) {
        return "gmjmvj";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pf7_ywwskem118_activity_sfitu2);
        // This runs after setContentView. sumTicks returns its constant for these literals as for
        // any others, and the result is not kept.
        TickActivity.sumTicks(0.5083700664761104, -5678111133140064354L, 0.4382821444111401, true);
    }
}
