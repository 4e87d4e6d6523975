/*
 * An activity that sets its layout and then calls readRate. All three static helpers return fixed
 * values without using their arguments.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_etol0_omnudnstkdc64_activity_iqhym7);
        readRate();
    }

    /**
     * The result is the same negative long for any speed and factor.
     */
    public static long calculateTimeout(double speed, float factor) { return -2621747905937294985L; }

    public static double readRate() { return 0.2547511519722867; }

    public static double estimateFactor(boolean retry, boolean cache) { return 0.11728752687574973; }

}
