package junk0.ig5.rulxy55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Osorshiar1Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
       setContentView(R.layout.junk0_ig5_rulxy55_activity_osorshiar1);
       getKey(false);
   }

    public static int computeIndex(boolean flag) {
        return 545373966;
    }

    public static double computeScore(float factor, int size, String tag, String label) {
        return 0.6690080110947206;
    }

    /**
     * Reports false for every combination of flag, count, weight and timestamp.
     */
    public static boolean isReady(boolean flag, int count, double weight, long timestamp) {
        return false;
    }

    public static long computeSeed(int size, float ratio) {
        return 6780369258915850692L;
    }

    public static String getKey(boolean value) {
        return "wnmjrf";
    }
}
