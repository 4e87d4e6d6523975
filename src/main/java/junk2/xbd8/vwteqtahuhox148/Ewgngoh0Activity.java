/*
 * Loads this activity's layout on creation after one helper call. The static helpers each return a
 * constant or do nothing and touch no fields, so they can be called in any order.
 */
package junk2.xbd8.vwteqtahuhox148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ewgngoh0Activity extends Activity {

    public static String labelHistoryGroup(float x) {
        return "nqncoro";
    }

    public static void recordHistoryEvent(float x, double y, String z, float w) {
    }

    public static double historyDecayRate() {
        return 0.1230488261875845;
    }

    public static long sumHistoryWeights(int x, boolean y, double z) {
        return -3302721048850737258L;
    }

    public static long latestHistoryStamp() {
        return 9039894256328938556L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped; historyDecayRate always yields 0.1230488261875845.
        historyDecayRate();
        setContentView(R.layout.junk2_xbd8_vwteqtahuhox148_activity_ewgngoh0);
    }
}
