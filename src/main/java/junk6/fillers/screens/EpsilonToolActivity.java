/*
 * Inflates one layout in onCreate after a call to mixLevels. The four static helpers ignore their
 * parameters, and each returns its own fixed value.
 */
package junk6.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class EpsilonToolActivity extends Activity {

    public static int mixLevels(float a, float b) {
        return 9413379;
    }

    public static float readFactor() {
        return 0.1803366f;
    }

    public static float scoreSample(String time, long limit, int expiry) {
        return 0.11778659f;
    }

    public static long pickSeed(int min, float max, boolean inclusive) {
        return -2361765764233989731L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is not kept, and the call comes before the layout is set.
        mixLevels(0.4133442f, 0.2719261f);
        setContentView(R.layout.junk6_vbcchc3_gtllqfrcvyhtk11_activity_nhvvbvxgt2);
    }
}
