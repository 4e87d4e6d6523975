/*
 * Calls checkHealth, which reports true, and then shows a fixed layout; the other two helpers
 * return constant numbers and keep no state.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class CheckHealthActivity extends Activity {


    /* Activity onCreate */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // checkHealth takes no input and returns true unconditionally.
        boolean healthResult = checkHealth();

        setContentView(R.layout.junk7_qwm3_ywpobrubvdqc144_activity_rlrfluuvg0);
    }

    public static float mapRatio(double ratio) {
        return 0.46042168F;
    }

    public static boolean checkHealth() {
        return true;
    }

    public static long readSeed() {
        return 1786519437537741545L;
    }
}
