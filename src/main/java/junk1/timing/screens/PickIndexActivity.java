/*
 * Activity that calls pickIndex in onCreate, ignores the int it returns, and sets its layout; the
 * other static helpers return fixed values whatever their arguments.
 */
package junk1.timing.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class PickIndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.9308814f, true);
        setContentView(R.layout.junk1_drd6_tyhtyef147_activity_rmngo3);
    }

    /**
     * Returns the same negative int for any position, whether clamp is set or not.
     */
    public static int pickIndex(float position, boolean clamp) { return -418530280; }
    public static boolean isSupported(boolean enabled, int minVersion, boolean required, int maxVersion) { return true; }
    public static long sampleDuration(float rate, int count) { return -6140500401020727591L; }
    public static double mapRatio(int index) { return 0.9809645010718893; }
}
