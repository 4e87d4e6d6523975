package junk0.nwq6.uqmockksptxldj47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wtknjwbe6Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
    isLocked();
       setContentView(R.layout.junk0_nwq6_uqmockksptxldj47_activity_wtknjwbe6);
   }

    /**
     * Never reports locked: always returns false.
     */
    public static boolean isLocked() {
        return false;
    }
}
