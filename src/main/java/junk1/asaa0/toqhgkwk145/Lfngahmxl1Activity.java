/*
 * Displays one layout screen. onCreate calls isStable and ignores its result; isStable returns
 * false for any factor and id, and sumWeights returns a constant long without reading its
 * arguments.
 */
package junk1.asaa0.toqhgkwk145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lfngahmxl1Activity extends Activity {
    public static long sumWeights(double factor, float part, String tag, long seed) {
        return 2173022526799022747L;
    }

    public static boolean isStable(double factor, long id) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lfngahmxl1Activity.isStable(0.4622921356881984, 6890806698917473933L);
        this.setContentView(R.layout.junk1_asaa0_toqhgkwk145_activity_lfngahmxl1);
    }
}
