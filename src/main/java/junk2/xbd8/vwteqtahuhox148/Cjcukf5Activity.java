/*
 * Displays this activity's layout after one helper call during creation. Each static helper
 * disregards its parameters and returns a fixed float, string, int or boolean, so the order of
 * calls does not matter.
 */
package junk2.xbd8.vwteqtahuhox148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cjcukf5Activity extends Activity {

    public static float scaleResultScore(float x, boolean y, boolean z) {
        return 0.54939747f;
    }

    public static String formatResultTime(long x) {
        return "wxapl";
    }

    public static String composeResultMessage(String x, float y, String z, double w) {
        return "xogymn";
    }

    public static int countResultItems() {
        return 1632262814;
    }

    public static boolean isResultValid(boolean x, boolean y) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, so this call does not change what the screen shows.
        composeResultMessage("fyfsl", 0.85554326f, "dfmxrpcqmy", 0.8369603133924858);
        setContentView(R.layout.junk2_xbd8_vwteqtahuhox148_activity_cjcukf5);
    }
}
