/*
 * Sets a fixed layout when the activity is created and then calls check, which returns true for
 * every input. The other helpers return a constant or do nothing.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LateFlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_qwrxr7_hfdlfpsosow29_activity_dstrp1);

        check(false,0.09858191195050425,-476805134);
    }

    public static long computeId(float floatValue,boolean flag) {
        long result;
        result = -4737653087414337044L;
        return result;
    }

    /**
     * Has an empty body, so the double passed in has no effect.
     */
    public static void apply(double doubleValue) {

    }

    public static boolean check(boolean flag,double doubleValue,int intValue) {
        boolean result;
        result = true;
        return result;
    }
}
