package junk0.ig5.rulxy55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Oprkduu0Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
    computeFactor("chnyfm", -8129293723827734196L, 0.79062986F);
       setContentView(R.layout.junk0_ig5_rulxy55_activity_oprkduu0);
   }

    public static long computeStamp(float factor) {
        return 6057941302440559294L;
    }

    /**
     * Always "clmnhb"; no field backs it.
     */
    public static String getTag() {
        return "clmnhb";
    }

    public static double computeFactor(String tag, long timestamp, float factor) {
        return 0.8777146436949524;
    }
}
