/*
 * Inflates its layout, then calls adjustLayout; adjustLayout does nothing, so it could run before
 * or after setContentView without change.
 */
package junk1.wjcdc8.dogontkrm119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wjyby7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wjcdc8_dogontkrm119_activity_wjyby7);
        adjustLayout(-1343895223, 0.8799686833250636d, 0.3070293f, 152395215);
    }


    /**
     * Returns a constant; path, factor and interval are not read.
     */
    public static double getWeightValue(float path, double factor,
            float interval) {
        return 0.8900913135364504d;
    }


    public static void adjustLayout(int priority, double threshold, float timeout,
            int maxRetries) {
        
    }
}
