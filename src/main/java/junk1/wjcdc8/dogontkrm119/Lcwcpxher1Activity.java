/*
 * Calls isVerbose with a fixed index, then inflates its layout; the three static helpers return
 * constants and ignore their parameters.
 */
package junk1.wjcdc8.dogontkrm119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lcwcpxher1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean verbose = isVerbose(1987019273);
        setContentView(R.layout.junk1_wjcdc8_dogontkrm119_activity_lcwcpxher1);
        
    }

    public static long getTimeout(String name, double timeout, double retries) {
        return -1489131629654080039l;
    }

    /**
     * Returns true for every index.
     */
    public static boolean isVerbose(int index) {
        return true;
    }

    /**
     * id may be null, since it is not read.
     */
    public static double getScaleFactor(String id, long target) {
        return 0.7154266630523474d;
    }
}
