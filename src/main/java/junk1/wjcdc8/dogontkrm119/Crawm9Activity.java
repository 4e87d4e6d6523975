/*
 * Calls getAlpha before inflating its layout; all five static helpers are stateless and return
 * fixed values, ignoring every parameter, so results never vary between calls.
 */
package junk1.wjcdc8.dogontkrm119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Crawm9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float timeout = getAlpha(4488086130357179555l, true);
        setContentView(R.layout.junk1_wjcdc8_dogontkrm119_activity_crawm9);
        
    }

    public static float getAlpha(long level, boolean state) {
        return 0.042164087f;
    }

    /**
     * Always false; suffix may be null since it is not read.
     */
    public static boolean isHidden(int flag, float timeout, String suffix,
            long factor) {
        return false;
    }

    public static boolean isLocked(float weight, boolean factor, float speed
    ) {
        return true;
    }

    public static double getRadius(float level, float score, int count,
            long seed) {
        return 0.44853619050756843d;
    }

    /**
     * Returns a negative constant; the url string is not read.
     */
    public static long getDelay(float delay, float offset, String url) {
        return -1416924873646897867l;
    }
}
