/*
 * Activity that inflates its layout and then computes a factor value that is the same for all four
 * flag combinations. buildLabelText likewise returns one string for any input.
 */
package junk6.bvl0.tsmdldhy26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vhnplu1Activity extends Activity {

    public static String buildLabelText(boolean flag, String other, float value){ return "mckc"; }
    public static float computeFactorValue(boolean flag1, boolean flag2){ return 0.06508523F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_bvl0_tsmdldhy26_activity_vhnplu1);

        computeFactorValue(true, false);
    }
}
