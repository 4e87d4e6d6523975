/*
 * Displays one layout when created; scaleValue and countItems return fixed numbers and ignore
 * their inputs.
 */
package junk9.ssvrmh5.jfbwuo58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lpejuabt1Activity extends Activity {

    public static double scaleValue(double item, float factor) {
        return 0.9491183386697679;
    }

    public static int countItems(float offset, int state) {
        return 1612659478;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countItems yields 1612659478 here, as it does for any offset or state, before
        // setContentView runs.
        countItems(0.1757698f, -1404587472);
        setContentView(R.layout.junk9_ssvrmh5_jfbwuo58_activity_lpejuabt1);
    }
}
