/*
 * Calls readRate with a fixed offset before setting the layout and drops the result; readRate
 * returns one constant for any offset, and recordMetric has an empty body.
 */
package junk4.screens.simple;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRate(1379813811);
        setContentView(R.layout.junk4_iw4_hyxpucchtepcx3_activity_tsdwgf1);
    }

    public static void recordMetric(float level, long offset, float ratio) {
    }

    public static double readRate(int offset) {
        return 0.007056614594791344;
    }
}
