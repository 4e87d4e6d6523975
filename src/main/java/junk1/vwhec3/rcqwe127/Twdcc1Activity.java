/*
 * Calls getFactor with a fixed index, then inflates its layout; the four static getters are
 * stateless and return constants, so repeated calls always agree.
 */
package junk1.vwhec3.rcqwe127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Twdcc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double val = getFactor(-1018955703);
        setContentView(R.layout.junk1_vwhec3_rcqwe127_activity_twdcc1);
        
    }

    /**
     * The index is ignored, so negative or out-of-range values are accepted.
     */
    public static double getFactor(int index) {
        return 0.3846061079887424d;
    }

    public static double getOffset(long time) {
        return 0.5465480549935579d;
    }

    public static float getWeight() {
        return 0.02406609f;
    }

    public static long getTimestamp() {
        return 5977602516284365038l;
    }
}
