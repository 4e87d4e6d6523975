/*
 * Calls getThreshold with fixed values, then inflates its layout; getThreshold returns a constant,
 * so its result never depends on the inputs.
 */
package junk1.wjcdc8.dogontkrm119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Punpmdw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float threshold = getThreshold(0.6278150749810111, -5731420506885561870l);
        setContentView(R.layout.junk1_wjcdc8_dogontkrm119_activity_punpmdw2);
        
    }

    /**
     * Neither argument is read.
     */
    public static float getThreshold(double threshold, long url) {
        return 0.7342929f;
    }
}
