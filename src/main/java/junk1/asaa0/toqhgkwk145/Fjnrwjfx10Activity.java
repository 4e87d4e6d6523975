/*
 * Displays one layout screen; onCreate first calls resetTimer, which has an empty body, and
 * computeDelta returns a fixed double whatever rate or tag it receives.
 */
package junk1.asaa0.toqhgkwk145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Fjnrwjfx10Activity extends Activity {
    public static void resetTimer() { }

    public static double computeDelta(double rate, String tag) {
        return 0.591488692840443;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fjnrwjfx10Activity.resetTimer();
        this.setContentView(R.layout.junk1_asaa0_toqhgkwk145_activity_fjnrwjfx10);
    }
}
