/*
 * Calls getGain with fixed arguments, then inflates its layout; the getters return constants and
 * apply does nothing, so the helpers hold no state.
 */
package junk1.wjcdc8.dogontkrm119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ibhik6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float speed = getGain(0.036061538337047505, "eryebvh");
        setContentView(R.layout.junk1_wjcdc8_dogontkrm119_activity_ibhik6);
        
    }

 
    /**
     * The id string is not read, so null is accepted.
     */
    public static float getGain(double threshold, String id) {
        return 0.08643961f;
    }

    public static float getSpeed(boolean enabled, double limit, long retryInterval
    ) {
        return 0.19948632f;
    }

    /**
     * Both strings are ignored.
     */
    public static float getOffsetX(String type, float level, String name) {
        return 0.52439183f;
    }

    /**
     * Ignores all four arguments.
     */
    public static void apply(long offset, int limit, int factor, double alpha) {
        
    }
}
