/*
 * Inflates its layout first, then calls shutterCount and drops the int it returns. The speed,
 * delay and count helpers each return a literal, so no shutter value varies with the index, flags
 * or factor passed.
 */
package junk9.ikeaq3.smwsl130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pdsrfx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ikeaq3_smwsl130_activity_pdsrfx5);

        shutterCount(0.5346604f, true);
    }

    public static long shutterSpeed(int index) {
        long result = -1129185289616425623l;
        return result;
    }

    /**
     * Returns the same delay for all four combinations of the two flags.
     */
    public static long shutterDelay(boolean first, boolean second) {
        long result = -2759473499798376860l;
        return result;
    }

    public static int shutterCount(float factor, boolean flag) {
        int result = -189118213;
        return result;
    }

}
