/*
 * Calls timerCount, ignores its int, then sets the layout. The three timer helpers return
 * literals, so timerEnabled is true on every call and timerDelay gives one float for any value.
 */
package junk9.ikeaq3.smwsl130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uwedml2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timerCount(0.80758786f, 0.8621346327831403, "vqadj");

        setContentView(R.layout.junk9_ikeaq3_smwsl130_activity_uwedml2);
    }

    public static boolean timerEnabled() {
        boolean result = true;
        return result;
    }

    /**
     * The count does not change with factor, value or text.
     */
    public static int timerCount(float factor, double value, String text) {
        int result = 455274435;
        return result;
    }

    public static float timerDelay(double value) {
        float result = 0.6924398f;
        return result;
    }

}
