/*
 * An Activity that calls estimateLoad with fixed values and then inflates its layout. isEnabled
 * and estimateLoad return constants.
 */
package junk8.mtpkti9.bwkvjmpyek56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mtbuptlsj2Activity extends Activity {
    /**
     * This always returns false, and no state exists that could change it.
     */
    public static boolean isEnabled() {
        return false;
    }

    /**
     * The name, factor, duration and base do not affect the returned load.
     */
    public static double estimateLoad(String name, float factor, long duration, double base) {
        return 0.9568103347288132d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateLoad("vnt", 0.015916348f, (long) 8709043113138022348l, 0.21589927122834063d);
        setContentView(R.layout.junk8_mtpkti9_bwkvjmpyek56_activity_mtbuptlsj2);

    }
}
