/*
 * Shows this activity's layout after calling isCropBounded during creation. Every crop helper
 * returns a constant, so isCropBounded is false for any inputs and cropRatio is 0.84405124f
 * whatever is passed.
 */
package junk2.xbd8.vwteqtahuhox148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Sxorwqa6Activity extends Activity {

    public static boolean isCropBounded(boolean x, float y, float z, float w) {
        return false;
    }

    public static long cropOffset(int x) {
        return -4392856341280478371L;
    }

    public static String cropLabel(String x, long y, int z) {
        return "wpqmv";
    }

    public static double cropAngle(String x, int y, boolean z) {
        return 0.25774249802847193;
    }

    public static float cropRatio(boolean x, String y, float z) {
        return 0.84405124f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not kept, so the layout that follows is set the same way in every
        // case.
        isCropBounded(false, 0.28549057f, 0.002727151f, 0.5633501f);
        setContentView(R.layout.junk2_xbd8_vwteqtahuhox148_activity_sxorwqa6);
    }
}
