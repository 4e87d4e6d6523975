package junk0.ig5.rulxy55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vbtgipm12Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
       getCode(false);
       setContentView(R.layout.junk0_ig5_rulxy55_activity_vbtgipm12);
   }

    public static double computeAlpha(long timestamp) {
        return 0.13134379758798043;
    }

    public static int computeColor(float score) {
        return -1883171203;
    }

    public static String getCode(boolean flag) {
        return "lwokw";
    }

    /**
     * tag may be null or empty; none of the four arguments affects the returned long.
     */
    public static long computeToken(double score, String tag, boolean enabled, double ratio) {
        return -8868866998722198166L;
    }

    public static double computeBeta(float score) {
        return 0.9885442041525175;
    }
}
