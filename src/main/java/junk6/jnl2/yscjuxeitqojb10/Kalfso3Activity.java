/*
 * Shows one screen from its layout; onCreate calls deriveIntConstant before inflating it, and
 * neither static helper reads its arguments or touches shared state.
 */
package junk6.jnl2.yscjuxeitqojb10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kalfso3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveIntConstant();

        setContentView(R.layout.junk6_jnl2_yscjuxeitqojb10_activity_kalfso3);
    }

    /**
     * Yields the same int for every seed, pad and toggle.
     */
    public static int deriveIntFromLong(long seed, int pad, boolean toggle) {
        return 2064521199;
    }

    public static int deriveIntConstant() {
        return 1896268287;
    }
}
