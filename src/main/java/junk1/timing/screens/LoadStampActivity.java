/*
 * Activity that calls loadStamp(false) in onCreate, ignores the long it returns, and sets its
 * layout.
 */
package junk1.timing.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LoadStampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadStamp(false);
        setContentView(R.layout.junk1_drd6_tyhtyef147_activity_iarpy2);
    }

    /**
     * Returns the same long whether cached is true or false.
     */
    public static long loadStamp(boolean cached) { return -1706884144642605863L; }
    public static boolean isStale(String key, long age, boolean strict) { return false; }
    public static long readCounter(double step) { return -5340299881210229991L; }
    /**
     * The result is fixed for any total, duration and smoothing, a zero duration included, since
     * duration is never divided by.
     */
    public static double estimateRate(double total, long duration, float smoothing) { return 0.7884254965154202; }
    public static boolean isCalibrated(int x, int y, float tolerance) { return false; }
}
