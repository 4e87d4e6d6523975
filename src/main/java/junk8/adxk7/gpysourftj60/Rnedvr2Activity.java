/*
 * Activity that calls flushQueue before inflating its layout; flushQueue has an empty body, and
 * thresholdFor returns one fixed float for all four flag pairs.
 */
package junk8.adxk7.gpysourftj60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rnedvr2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        flushQueue();
        setContentView(R.layout.junk8_adxk7_gpysourftj60_activity_rnedvr2);
    }


    public static float thresholdFor(boolean first, boolean second) {
        return 0.79967296F;
    }

    public static void flushQueue() {
    }
}
