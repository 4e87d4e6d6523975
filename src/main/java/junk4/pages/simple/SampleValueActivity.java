/*
 * Calls sampleValue before setting the layout and discards its result; the value-returning helpers
 * give fixed constants and notifyChange does nothing.
 */
package junk4.pages.simple;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SampleValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleValue(0.01163335393074394, 2638321634346500537L);
        setContentView(R.layout.junk4_fksldp0_svamw22_activity_yrsyfsri2);
    }

    /**
     * Negative for every speed, flag and offset.
     */
    public static int pickIndex(double speed, boolean enabled, long offset) {
        return -1073724724;
    }

    public static void notifyChange(int index, long count) {
    }

    public static double sampleValue(double ratio, long count) {
        return 0.24192017838193913;
    }
}
