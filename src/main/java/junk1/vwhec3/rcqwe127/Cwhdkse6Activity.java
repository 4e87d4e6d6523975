/*
 * Inflates one layout in onCreate after reading getRatio. The static helpers keep no state: the
 * getters return fixed values and configure does nothing.
 */
package junk1.vwhec3.rcqwe127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cwhdkse6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double ratio = getRatio();
        setContentView(R.layout.junk1_vwhec3_rcqwe127_activity_cwhdkse6);
        
    }

    public static long getSeed() {
        return -3167706472512531094L;
    }

    public static double getRatio() {
        return 0.9575945257854963d;
    }

    /**
     * Has no body, so any arguments, including a null tag, are accepted and ignored.
     */
    public static void configure(long delay, float speed, double weight,
            String tag) {
        
    }

   
}
