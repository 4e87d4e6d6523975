/*
 * Creates a screen that calls a static helper and then inflates one fixed layout. Its helpers
 * return constants or, for notifyUser, do nothing at all.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SecondScreenThreeActivity extends Activity {
    public static void notifyUser(boolean isActive, String prefix) {
    }
    public static double getDeltaValue(float range) {
        return 0.3029422112257796;
    }
    public static double getEpsilonValue() {
        return 0.8104413894858624;
    }
    /**
     * False for any threshold and seed.
     */
    public static boolean isEmptyBatch(double threshold, long seed) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecondScreenThreeActivity.getDeltaValue(0.11611527F);

        setContentView(R.layout.junk8_fomfot0_hcevgoergsame49_activity_gtpbv0);
    }
}
