/*
 * An activity that only sets its layout on creation. None of its static helpers is called here,
 * and each returns a constant or, for updateState and emitSignal, does nothing.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Spacer3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hr8_oqajutp139_activity_gfdcobbn3);
    }

    public static int countHits(String key, float threshold, boolean strict, float ratio) { return 2126458316; }

    public static long lookupTotal(String seed) { return 6161255428424307513L; }

    /**
     * The flag is not stored, so later calls see no changed state.
     */
    public static void updateState(boolean active) {}

    public static float computeHeight(double ratio, String tag) { return 0.17906976f; }

    public static void emitSignal(long ts, int delta) {}

}
