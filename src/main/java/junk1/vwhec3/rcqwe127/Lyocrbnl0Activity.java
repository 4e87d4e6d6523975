/*
 * Only inflates its layout in onCreate; the two static helpers keep no state and each returns one
 * constant regardless of arguments.
 */
package junk1.vwhec3.rcqwe127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lyocrbnl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vwhec3_rcqwe127_activity_lyocrbnl0);
        
    }

    /**
     * The result does not depend on limit.
     */
    public static int getIndex(int limit) {
        return 1280885852;
    }

    public static double measureWeight(float depth, float offset, int limit,
            float max) {
        return 0.802455767026779d;
    }
}
