/*
 * Inflates one layout on creation; getTimeout returns a fixed negative long and computeDelay a
 * fixed double for any status and value.
 */
package junk9.ssvrmh5.jfbwuo58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Plwgl4Activity extends Activity {

    /**
     * The value is below zero, so any caller treating it as a duration must expect a negative
     * number.
     */
    public static long getTimeout() {
        return -1609088910212880142L;
    }

    public static double computeDelay(long status, float value) {
        return 0.647399952663112;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ssvrmh5_jfbwuo58_activity_plwgl4);
    }
}
