/*
 * Inflates this activity's layout on creation after calling computeFilterStrength, whose result is
 * not kept. Both helpers return one constant regardless of input; for example, labelFilterMode
 * gives the same string for any x and y.
 */
package junk2.xbd8.vwteqtahuhox148;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ohqkiyfyo1Activity extends Activity {

    public static String labelFilterMode(String x, long y) {
        return "eqacdoos";
    }

    public static double computeFilterStrength(float x, String y, double z) {
        return 0.5695940082876919;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFilterStrength(0.861104f, "omfpljtcha", 0.5449107181221988);
        setContentView(R.layout.junk2_xbd8_vwteqtahuhox148_activity_ohqkiyfyo1);
    }
}
