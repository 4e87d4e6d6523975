/*
 * Shows one screen from its layout after onCreate calls computeDouble(true); computeDouble returns
 * a fixed double for either flag, and applyNothing has an empty body.
 */
package junk6.nyncm9.hiewqg44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ajxpqk10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDouble(true);

        setContentView(R.layout.junk6_nyncm9_hiewqg44_activity_ajxpqk10);
    }

    public static void applyNothing() {
    }

    public static double computeDouble(boolean flag) {
        return 0.31646083792836077;
    }
}
