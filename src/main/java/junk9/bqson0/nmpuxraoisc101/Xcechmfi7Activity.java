/*
 * Shows a fixed layout on creation after calling applyRange with four long constants. applyRange
 * and applyFlag have empty bodies, and computeBlend and checkMatch return fixed values without
 * reading their inputs.
 */
package junk9.bqson0.nmpuxraoisc101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xcechmfi7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyRange(1266748873229739475L, -4300910336656600407L, 6745354897303618603L, 4617689768181362859L);
        setContentView(R.layout.junk9_bqson0_nmpuxraoisc101_activity_xcechmfi7);
    }
    public static float computeBlend(int valueandroid, float query, float limit, double result){
        return 0.69224507F;

    }
    public static void applyFlag(boolean timeStamp2){

    }
    public static void applyRange(long step, long data, long index, long password2){

    }
    /**
     * Reports false for any combination of arguments.
     */
    public static boolean checkMatch(String answer, double gain, float output, long interval){
        return false;

    }

}
