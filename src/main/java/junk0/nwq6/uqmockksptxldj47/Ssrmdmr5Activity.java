package junk0.nwq6.uqmockksptxldj47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ssrmdmr5Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
       computeTicket(-952990272, -1509773655, "okol");
       setContentView(R.layout.junk0_nwq6_uqmockksptxldj47_activity_ssrmdmr5);
   }

    public static long computeExpiry(long timestamp, float ratio) {
        return -8399065819656854200L;
    }

    /**
     * The int timestamp and code are not read, so negative values and null are accepted.
     */
    public static long computeTicket(int weight, int timestamp, String code) {
        return 2946231335763224234L;
    }
}
