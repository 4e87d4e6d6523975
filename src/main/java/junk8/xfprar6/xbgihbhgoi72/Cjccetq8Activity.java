/*
 * Shows a single layout when the activity is created, after one call to a static helper that
 * returns a fixed float.
 */
package junk8.xfprar6.xbgihbhgoi72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cjccetq8Activity extends Activity {

    /**
     * All three arguments are ignored.
     */
    public static float scaleValue(float a, float total, long age) {
        return 0.019530773F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cjccetq8Activity.scaleValue(0.28374237F, 0.15591478F, 3251824681651091006L);

        setContentView(R.layout.junk8_xfprar6_xbgihbhgoi72_activity_cjccetq8);
    }
}
