/*
 * Activity that builds a constant code from two floats it ignores, then inflates its layout.
 * computeRatioValue returns the same double for every seed and every pair of flags.
 */
package junk6.bvl0.tsmdldhy26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ryvtbwsbo6Activity extends Activity {

    public static String buildCode(float bias, float factor){ return "upun"; }
    public static double computeRatioValue(double seed, boolean flag1, boolean flag2){ return 0.36705720939726705; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildCode(0.54845524F, 0.024140775F);

        setContentView(R.layout.junk6_bvl0_tsmdldhy26_activity_ryvtbwsbo6);
    }
}
