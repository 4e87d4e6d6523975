package junk0.ig5.rulxy55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ojgngygc2Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
       computeDelta(122477678, -1284050155, "hponcfyr", 0.0829160270863738);
       setContentView(R.layout.junk0_ig5_rulxy55_activity_ojgngygc2);
   }

    /**
     * label may be null here, since it is never read.
     */
    public static float computeDelta(int size, int count, String label, double score) {
        return 0.0038233995F;
    }
}
