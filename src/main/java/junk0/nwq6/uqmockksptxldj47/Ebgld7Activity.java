package junk0.nwq6.uqmockksptxldj47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ebgld7Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
computeBucket("mndest", 0.263334516088637, false);
       setContentView(R.layout.junk0_nwq6_uqmockksptxldj47_activity_ebgld7);
   }

    /**
     * Returns 1265226162 whatever tag, density and enabled hold.
     */
    public static int computeBucket(String tag, double density, boolean enabled) {
        return 1265226162;
    }
}
