package junk0.ig5.rulxy55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rdgljcsyd10Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
computeWidth();
       setContentView(R.layout.junk0_ig5_rulxy55_activity_rdgljcsyd10);
   }

    public static float computeWidth() {
        return 0.5686304F;
    }

    /**
     * The ratio string is not parsed, so any text, or null, yields 0.007023197038495965.
     */
    public static double computeHeight(String ratio) {
        return 0.007023197038495965;
    }
}
