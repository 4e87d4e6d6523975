/*
 * An Activity that hands two doubles to recordPair and then inflates its layout. recordPair stores
 * nothing, while baseRatio and computeStamp return constants.
 */
package junk8.mtpkti9.bwkvjmpyek56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qbtxdx0Activity extends Activity {
    public static double baseRatio() {
        return 0.1129798355116386d;
    }

    public static void recordPair(double first, double second) {
    }

    /**
     * None of base, scale, label or offset reaches the returned long.
     */
    public static long computeStamp(double base, float scale, String label, long offset) {
        return -522810968812059751l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordPair((double) 0.6450725345682442, 0.8028228959302723d);
        setContentView(R.layout.junk8_mtpkti9_bwkvjmpyek56_activity_qbtxdx0);

    }
}
