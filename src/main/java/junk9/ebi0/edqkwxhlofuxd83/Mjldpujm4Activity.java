/*
 * Shows a fixed layout on creation after calling computeGap and discarding its float result. Each
 * helper either returns a fixed value or, in the case of applyBounds, does nothing, so no result
 * varies with input.
 */
package junk9.ebi0.edqkwxhlofuxd83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mjldpujm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGap(-820456890, "oqkjo", true, 0.91325617F);
        setContentView(R.layout.junk9_ebi0_edqkwxhlofuxd83_activity_mjldpujm4);
    }
    public static float computeGap(int data2, String field2, boolean status, float queryString2){
        return 0.86821294F;

    }
    public static long computeTicks(float gain, double result, boolean tag2){
        return 5394976232201912018L;

    }
    /**
     * Returns true for any weight and passwd.
     */
    public static boolean checkThreshold(double weight, long passwd){
        return true;

    }
    public static long computeSeed(boolean confirm){
        return -8135181034415391025L;

    }
    public static void applyBounds(long data2, int output2, int id){

    }

}
