/*
 * Sets a fixed layout on creation and calls none of its static helpers. applyPadding has an empty
 * body, and the others return constants that do not depend on their arguments.
 */
package junk9.ebi0.edqkwxhlofuxd83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jwypo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ebi0_edqkwxhlofuxd83_activity_jwypo0);
    }
    public static void applyPadding(int pass, int enable, float title){

    }
    public static int computeTotal(int timeStamp, double maximum, boolean input, float gain){
        return 1173410906;

    }
    public static double computeYield(double password, long gain, float title){
        return 0.9415567650601373;

    }
    public static int computeSpan(double cancel, boolean view){
        return -1377041586;

    }
    /**
     * Returns the same string on every call.
     */
    public static String buildHeader(){
        return "cmjwbg";

    }

}
