/*
 * Inflates one layout and then calls shouldRetry. The five static helpers return fixed values that
 * do not depend on their arguments, and the class holds no state.
 */
package junk6.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ThetaToolActivity extends Activity {

    public static int countRetries(String code, double score) {
        return 950183600;
    }

    public static long pickDelay(boolean earlier, double end) {
        return -378586502821875748L;
    }

    public static float readScale() {
        return 0.7321662f;
    }

    public static boolean shouldRetry(boolean flag, long end, int numberOfElements) {
        // Returns false for every flag, end value and element count.
        return false;
    }

    public static int mixValues(double a, int b, int c) {
        return 712912564;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uw6_wcjdtnnbx28_activity_momnxqn9);
        // The result is not kept, and the layout is already set when this runs.
        shouldRetry(false, 3495879238357855566L, 1298340302);
    }
}
