/*
 * Activity that only sets its layout in onCreate and calls none of its static helpers. The getters
 * return constant values that do not depend on their arguments, and reset has an empty body.
 */
package junk3.pu6.rvotg117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Itsdxapl3Activity extends Activity {
    public static void reset() {
    }

    public static String getHint(boolean animated, double speed, float density) {
        return "eemg";
    }

    public static float getRatio(boolean animated, long elapsed) {
        return 0.36883515f;
    }

    public static long getTimeout() {
        return 8962386547720286783L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_pu6_rvotg117_activity_itsdxapl3);
    }
}
