/*
 * Inflates a fixed layout when the activity is created, after calling scale. All three static
 * helpers return hard-coded numbers and read none of their parameters, so no state links them.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class MixedFloatActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 0.8233373f for any pair of ints and any float, and the result is not kept.
        scale(905275666,0.6098809f,1078802703);

        setContentView(R.layout.junk8_qwrxr7_hfdlfpsosow29_activity_tjnogw0);
    }

    public static float scale(int firstInt,float floatValue,int secondInt) {
        float result;
        result = 0.8233373f;
        return result;
    }

    public static double getRatio(boolean flag,long longValue,String text) {
        double result;
        result = 0.6120248382810962;
        return result;
    }

    public static long getId() {
        long result;
        result = 8597292597858392304L;
        return result;
    }
}
