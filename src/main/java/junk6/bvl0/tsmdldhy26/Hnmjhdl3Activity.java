/*
 * Activity that inflates its layout after computing a scale. The three helpers that return a
 * double give constants, while applyOffset and clearState have empty bodies, so the calls share no
 * state.
 */
package junk6.bvl0.tsmdldhy26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hnmjhdl3Activity extends Activity {

    public static double computeYield(long seed, String label, long factor, boolean flag){ return 0.8344099648897871; }
    public static double computeScale(boolean flag1, boolean flag2){ return 0.30109445557844705; }
    public static void applyOffset(float rate, long seed){ }
    public static double computeWeightRatio(String label, String other, String text, float scale){ return 0.32749572086281453; }
    public static void clearState(){ }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every combination of the two flags gives the same scale, and the result is dropped.
        computeScale(false, true);

        setContentView(R.layout.junk6_bvl0_tsmdldhy26_activity_hnmjhdl3);
    }
}
