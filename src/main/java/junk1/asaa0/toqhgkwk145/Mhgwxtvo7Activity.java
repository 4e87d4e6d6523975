/*
 * Displays one layout screen. onCreate calls isAllowed, which returns true for every threshold,
 * name and value, and discards that result; measureRatio returns a fixed double regardless of its
 * inputs.
 */
package junk1.asaa0.toqhgkwk145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mhgwxtvo7Activity extends Activity {
    public static double measureRatio(boolean flag, double factor) {
        return 0.12530039452824604;
    }

    public static boolean isAllowed(int threshold, String name, double value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mhgwxtvo7Activity.isAllowed(1101919223, "cenbmchbch", 0.19989870797277454);
        this.setContentView(R.layout.junk1_asaa0_toqhgkwk145_activity_mhgwxtvo7);
    }
}
