package junk0.ig5.rulxy55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vvhmkbqx11Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
       setContentView(R.layout.junk0_ig5_rulxy55_activity_vvhmkbqx11);
       computeGamma(-8518314971505657954L);
   }

    /**
     * Same result for any timestamp, including negative ones.
     */
    public static double computeGamma(long timestamp) {
        return 0.9394911574919454;
    }

    public static double computeEpsilon(boolean enabled, double gamma) {
        return 0.3228044786598431;
    }
}
