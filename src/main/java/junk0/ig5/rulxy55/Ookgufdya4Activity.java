package junk0.ig5.rulxy55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ookgufdya4Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
    applyConfig(0.5776684F, "iwnyufv", 6293209487172486220L);
       setContentView(R.layout.junk0_ig5_rulxy55_activity_ookgufdya4);
   }

    /**
     * Has an empty body, so it changes no state and does nothing with any input.
     */
    public static void applyConfig(float score, String label, long timestamp) {

    }

    public static double computeRate() {
        return 0.623085013761617;
    }

    public static long computeTimeout() {
        return -8142718254228022174L;
    }

    public static void resetState() {

    }

    public static long computeLimit() {
        return 7071446879378470663L;
    }
}
