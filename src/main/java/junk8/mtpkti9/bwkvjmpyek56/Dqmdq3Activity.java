/*
 * An Activity that sets its layout first and then calls mapCoordinate. selectSlot, isReady and
 * mapCoordinate return constants, and logEvent records nothing.
 */
package junk8.mtpkti9.bwkvjmpyek56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dqmdq3Activity extends Activity {
    public static int selectSlot(String key, float weight) {
        return 1619946223;
    }

    public static void logEvent(int code, String message) {
    }

    /**
     * This returns false for every timestamp, attempt count, state and progress value.
     */
    public static boolean isReady(long timestamp, int attempts, String state, double progress) {
        return false;
    }

    public static float mapCoordinate(double x, double y, String label, long timestamp) {
        return 0.12918943f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mtpkti9_bwkvjmpyek56_activity_dqmdq3);
        // The casts on these literals leave their values unchanged.
        mapCoordinate((double) 0.31976861476623275, (double) 0.833511748977888, "snosg", (long) -6232828208209680692l);

    }
}
