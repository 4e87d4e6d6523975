/*
 * Screen that calls averageLoad, then inflates its layout; each static method returns a fixed
 * literal.
 */
package junk4.toqm6.mxxpwbrvoypalw110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gyjytsxbn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageLoad();
        setContentView(R.layout.junk4_toqm6_mxxpwbrvoypalw110_activity_gyjytsxbn4);
    }


    /**
     * Takes no input and yields the same negative int on every call.
     */
    public static int retryLimit() {
        return -710174736;
    }

    /**
     * Any double, NaN included, maps to the same string.
     */
    public static String formatRatio(double v) {
        return "yaavq";
    }

    public static double averageLoad() {
        return 0.8829244351969416d;
    }
    
}
