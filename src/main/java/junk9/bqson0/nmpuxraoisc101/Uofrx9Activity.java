/*
 * Shows a fixed layout on creation after calling buildName and discarding the string it returns.
 * Every static helper here ignores its arguments and returns a fixed value, with no shared state.
 */
package junk9.bqson0.nmpuxraoisc101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uofrx9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same string for any float.
        buildName(0.85247827F);
        setContentView(R.layout.junk9_bqson0_nmpuxraoisc101_activity_uofrx9);
    }
    public static float computeRadius(float tag, int value2){
        return 0.29651934F;

    }
    public static long computeDuration(boolean value2){
        return -1566158217284471798L;

    }
    public static double computeRate(long timeStamp){
        return 0.3112191431921322;

    }
    public static String buildName(float value2){
        return "xplkp";

    }

}
