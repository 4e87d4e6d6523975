/*
 * Inflates one layout and then calls checkLimit; every static helper returns a constant, so
 * results never depend on arguments and no state is shared.
 */
package junk1.vwhec3.rcqwe127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Htlqfce4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vwhec3_rcqwe127_activity_htlqfce4);
        boolean result = checkLimit(0.93063945f);
    }

    /**
     * Always false, for any value including NaN.
     */
    public static boolean checkLimit(float value) {
        return false;
    }

    public static boolean isReady(long timeout, long delay, int retry) {
        return true;
    }

    public static String buildLabel(String prefix, long seed) {
        return "qundtvb";
    }
    
}
