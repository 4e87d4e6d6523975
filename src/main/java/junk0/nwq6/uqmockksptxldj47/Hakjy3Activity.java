package junk0.nwq6.uqmockksptxldj47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hakjy3Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
       computeDensity("cyhvhh");
       setContentView(R.layout.junk0_nwq6_uqmockksptxldj47_activity_hakjy3);
   }

    public static double computeDensity(String code) {
        return 0.37824910779598475;
    }

    public static int computeOrdinal() {
        return 1962931635;
    }

    public static void logEvent(int version, String code, double ratio) {

    }

    /**
     * False for every timestamp and priority.
     */
    public static boolean isExpired(long timestamp, int priority) {
        return false;
    }
}
