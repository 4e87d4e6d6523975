/*
 * Creates a screen that calls a static helper with literal values and then inflates one fixed
 * layout. The helpers return constants or, for the reset method, do nothing.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SecondScreenSevenActivity extends Activity {
    public static float getRhoValue(int userId, double threshold, String label, long value) {
        return 0.7391441F;
    }
    public static double getSigmaValue() {
        return 0.9818968662589471;
    }
    public static double getPhiValue(String key) {
        return 0.6086971743211793;
    }
    public static int getTauValue(int userId) {
        return -310212536;
    }
    /**
     * Empty body, so it changes no state whatever values are passed.
     */
    public static void resetUpsilon(boolean isEnabled, float range, int value, long value1) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecondScreenSevenActivity.getRhoValue(863312628, 0.43981567171937275, "hejjtgx", 1020234018176267737L);

        setContentView(R.layout.junk8_fomfot0_hcevgoergsame49_activity_yowiswt2);
    }
}
