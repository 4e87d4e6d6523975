package junk0.ig5.rulxy55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Yjagyhvvf9Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
    computeSlot(7263198972197913157L, true);
       setContentView(R.layout.junk0_ig5_rulxy55_activity_yjagyhvvf9);
   }

    /**
     * Always 1266425288, independent of timestamp and flag.
     */
    public static int computeSlot(long timestamp, boolean flag) {
        return 1266425288;
    }
}
