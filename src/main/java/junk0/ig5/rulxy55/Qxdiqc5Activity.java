package junk0.ig5.rulxy55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qxdiqc5Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
   isActive();
       setContentView(R.layout.junk0_ig5_rulxy55_activity_qxdiqc5);
   }

    public static long computeHash(long timestamp, double ratio) {
        return 5607083021831161040L;
    }

    /**
     * Returns true on every call; nothing in onCreate branches on it.
     */
    public static boolean isActive() {
        return true;
    }

    public static String getMessage(float ratio, long timestamp, int size, int index) {
        return "mrnfr";
    }

    public static double computeMargin() {
        return 0.48559217202936555;
    }
}
