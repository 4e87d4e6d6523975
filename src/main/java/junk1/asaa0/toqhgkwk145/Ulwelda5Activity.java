/*
 * Displays one layout screen and, after inflating it, calls calcWeight, which returns a fixed
 * double regardless of size, flag, history or factor; the result is discarded.
 */
package junk1.asaa0.toqhgkwk145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ulwelda5Activity extends Activity {
    public static double calcWeight(long size, boolean flag, int history, float factor) {
        return 0.27258679339740166;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk1_asaa0_toqhgkwk145_activity_ulwelda5);
        Ulwelda5Activity.calcWeight(-9002560649360668090L, false, -1358080853, 0.15565974f);
    }
}
