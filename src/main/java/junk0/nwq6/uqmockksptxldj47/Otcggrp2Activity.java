package junk0.nwq6.uqmockksptxldj47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Otcggrp2Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
       setContentView(R.layout.junk0_nwq6_uqmockksptxldj47_activity_otcggrp2);
computeTier(0.31751516099125143);
   }

    public static int computeTier(double ratio) {
        return 1881134987;
    }

    public static int computeRank(boolean flag, long timestamp) {
        return -1832510979;
    }

    public static float computeQuality(String hash, String label) {
        return 0.749867F;
    }

    public static int computeVersion() {
        return 1716964381;
    }

    /**
     * Same budget for every index, including negative or out-of-range ones.
     */
    public static int computeBudget(boolean enabled, int index) {
        return 559271562;
    }
}
