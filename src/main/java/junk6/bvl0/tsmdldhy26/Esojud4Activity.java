/*
 * Activity that computes a step, with the ratio ignored, and then inflates its layout. The count,
 * mean and tag helpers likewise return fixed values, so no call here depends on input or order.
 */
package junk6.bvl0.tsmdldhy26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Esojud4Activity extends Activity {

    public static int getCount(){ return 1829471940; }
    public static float computeStep(double ratio){ return 0.5413867F; }
    public static double computeMean(int index, boolean flag, float rate){ return 0.3645873954562505; }
    public static String buildTag(float rate){ return "hxchcgbpv"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeStep(0.036574464769871584);

        setContentView(R.layout.junk6_bvl0_tsmdldhy26_activity_esojud4);
    }
}
