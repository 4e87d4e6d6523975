package junk0.ig5.rulxy55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xwvqods6Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
    handleInput("mlfktnfga");
       setContentView(R.layout.junk0_ig5_rulxy55_activity_xwvqods6);
   }

    /**
     * Empty body: the label is neither stored nor checked.
     */
    public static void handleInput(String label) {

    }

    public static long computeNonce(double seed, long timestamp, double seed2, float seed3) {
        return 3632689159644002475L;
    }
}
