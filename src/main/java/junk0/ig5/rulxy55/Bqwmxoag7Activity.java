package junk0.ig5.rulxy55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bqwmxoag7Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
       setContentView(R.layout.junk0_ig5_rulxy55_activity_bqwmxoag7);
       computeRatio(true, -1146618648);
   }

    /**
     * Gives 0.6144877 for every flag and count, so the negative count passed from onCreate is
     * accepted as is.
     */
    public static float computeRatio(boolean flag, int count) {
        return 0.6144877F;
    }

    public static double computeWeight(float ratio, long timestamp) {
        return 0.11531057473607087;
    }

    public static double computeOffset(String label, boolean flag, float ratio, boolean enabled) {
        return 0.004227199610122412;
    }
}
