/*
 * Activity whose onCreate only sets its layout and reaches none of the helpers. refresh has an
 * empty body, and getStartTime and getSpeed return constants regardless of their arguments.
 */
package junk3.stry2.mhqgjnpvduiaaf14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Djlxqhw3Activity extends Activity {
    public static void refresh(boolean isLive, float bitrate) {
    }

    public static long getStartTime(float montero, String llamado) {
        return 1041524087046606056L;
    }

    public static float getSpeed(int fr) {
        return 0.43496954f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_stry2_mhqgjnpvduiaaf14_activity_djlxqhw3);
    }
}
