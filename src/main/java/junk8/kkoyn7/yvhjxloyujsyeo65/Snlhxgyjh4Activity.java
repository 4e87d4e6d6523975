/*
 * Only inflates its layout on creation. onCreate calls neither of the two static filter helpers,
 * and both return constants for any input.
 */
package junk8.kkoyn7.yvhjxloyujsyeo65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Snlhxgyjh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kkoyn7_yvhjxloyujsyeo65_activity_snlhxgyjh4);
    }

    public static float getFilterStrength(String name) {
        return 0.37747443F;
    }

    /**
     * Returns the same seed for every name, level, strength and flag.
     */
    public static long computeFilterSeed(String name, int level, float strength, boolean enabled) {
        return -6440455963623612741L;
    }

}
