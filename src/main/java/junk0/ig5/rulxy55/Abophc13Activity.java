/*
 * Calls a static helper that returns a fixed float, then inflates its layout.
 */
package junk0.ig5.rulxy55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Abophc13Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
       computeScale(0.3914210435651836);
       setContentView(R.layout.junk0_ig5_rulxy55_activity_abophc13);
   }

    /**
     * Returns 0.74392164 for any seed, including NaN.
     */
    public static float computeScale(double seed) {
        return 0.74392164F;
    }
}
