/*
 * Creates a screen that only inflates one fixed layout. None of the static helpers is called here,
 * and each returns a constant whatever its arguments.
 */
package junk8.hh0.jciiqokcvgol31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ThirdScreenSevenActivity extends Activity {
    public static long getCounterValue(double threshold, long code) {
        return -4964150766970764406L;
    }
    /**
     * True for every threshold, NaN included.
     */
    public static boolean isAvailable(double threshold) {
        return true;
    }
    public static boolean isOverdueFlag(double threshold, boolean isValid, String label) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_hh0_jciiqokcvgol31_activity_tavee2);
    }
}
