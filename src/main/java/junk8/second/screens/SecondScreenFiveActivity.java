/*
 * Creates a screen that calls a static helper with literal values and then inflates one fixed
 * layout. Each helper returns a constant and ignores all of its inputs.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SecondScreenFiveActivity extends Activity {
    /**
     * All sixteen combinations of the four flags give the same float.
     */
    public static float getNuValue(boolean isActive, boolean isVisible, boolean isEvent, boolean isReset) {
        return 0.62741554F;
    }
    public static float getMuValue(long code, long seed, double threshold, String key) {
        return 0.69306433F;
    }
    public static double getLambdaValue(String key, boolean isActive) {
        return 0.5646903198147157;
    }
    /**
     * The result does not depend on userId, code or range, so negative or extreme values change
     * nothing.
     */
    public static double getKappaValue(boolean isEnabled, int userId, long code, float range) {
        return 0.1481865682843687;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecondScreenFiveActivity.getKappaValue(true, 1238568366, -9051352368128968337L, 0.8926341F);
        setContentView(R.layout.junk8_fomfot0_hcevgoergsame49_activity_qkbpeihp4);
    }
}
