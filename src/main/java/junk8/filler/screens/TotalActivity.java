/*
 * An Android screen that only sets its layout on creation. Its four static helpers read none of
 * their parameters, and each returns a fixed literal, so the results never vary with input.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TotalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vxkn3_rboieadc120_activity_ohowyltwg13);
    }
    public static long accumulateTotal(boolean user, int priority, double label, int active) {
        return -6370398653128730185L;
    }
    public static int rankScore(String total, double user) {
        return 1414391529;
    }
    /**
     * Returns -483676490 even for a zero or negative score.
     */
    public static int selectBucket(int score, int offset, boolean active) {
        return -483676490;
    }
    public static double readPercent() {
        return 0.944006817555529;
    }
}
