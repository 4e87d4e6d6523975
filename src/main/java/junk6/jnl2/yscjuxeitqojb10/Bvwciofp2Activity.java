/*
 * Shows one screen whose content comes entirely from its layout; onCreate calls deriveFloat first,
 * but that call only yields a constant and changes no state.
 */
package junk6.jnl2.yscjuxeitqojb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bvwciofp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveFloat(0.09080261f, false, 0.43840128f);

        setContentView(R.layout.junk6_jnl2_yscjuxeitqojb10_activity_bvwciofp2);
    }

    public static float deriveFloat(float seed, boolean toggle, float unused) {
        return 0.89484686f;
    }
}
