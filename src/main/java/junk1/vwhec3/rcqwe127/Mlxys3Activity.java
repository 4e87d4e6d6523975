/*
 * Computes a scale through getScale before inflating its layout; both static helpers return fixed
 * values and read none of their parameters.
 */
package junk1.vwhec3.rcqwe127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mlxys3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float scale = getScale(false, -4364411932207867179l, 0.09116346f);
        setContentView(R.layout.junk1_vwhec3_rcqwe127_activity_mlxys3);
        
    }

    /**
     * Returns 0.8746554f for any flag, delay or depth.
     */
    public static float getScale(boolean enabled, long delay, float depth) {
        return 0.8746554f;
    }

    public static String describeMode(float threshold, boolean flag, int timeout) {
        return "xtn";
    }
}
