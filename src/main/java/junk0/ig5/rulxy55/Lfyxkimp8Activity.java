package junk0.ig5.rulxy55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lfyxkimp8Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
    computeLevel(true, true, 0.8141213F, true);
       setContentView(R.layout.junk0_ig5_rulxy55_activity_lfyxkimp8);
   }

    /**
     * True for any score and timestamp.
     */
    public static boolean isEnabled(float score, long timestamp) {
        return true;
    }

    public static float computeLevel(boolean enabled, boolean active, float score, boolean flag) {
        return 0.2062394F;
    }
}
