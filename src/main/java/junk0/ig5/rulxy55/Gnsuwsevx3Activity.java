package junk0.ig5.rulxy55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gnsuwsevx3Activity extends Activity {
   @Override public void onCreate(Bundle b) {
       super.onCreate(b);
       setContentView(R.layout.junk0_ig5_rulxy55_activity_gnsuwsevx3);
       getLabel(false);
   }

    /**
     * Returns "vic" whether value is true or false.
     */
    public static String getLabel(boolean value) {
        return "vic";
    }

    public static int computeCount(double ratio, boolean flag, float size) {
        return 496893071;
    }
}
