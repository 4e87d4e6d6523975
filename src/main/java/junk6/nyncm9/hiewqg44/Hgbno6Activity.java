/*
 * Displays its layout; onCreate calls computeFloat with a fixed long first, and both static
 * helpers return literals, so nothing they do reaches the view.
 */
package junk6.nyncm9.hiewqg44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hgbno6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFloat(-3561117382412363181l);

        setContentView(R.layout.junk6_nyncm9_hiewqg44_activity_hgbno6);
    }

    public static long computeLong(double value) {
        return -8552727988384871773l;
    }

    public static float computeFloat(long number) {
        return 0.942274f;
    }
}
