/*
 * Inflates its layout, then calls adjustGain. All five static helpers return a fixed value
 * whatever they receive, so no call depends on an earlier one.
 */
package junk6.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class EtaToolActivity extends Activity {

    public static boolean isValidCode(String code) {
        // Any code, including an empty or null string, is reported as valid.
        return true;
    }

    public static double fetchThreshold() {
        return 0.8589166446955401;
    }

    public static float adjustGain(float factor, boolean enabled, long magnitude) {
        return 0.6544943f;
    }

    public static long roundTime(float amount, long total) {
        return -8225720423743218365L;
    }

    public static double estimateRate(double factor, long amount, boolean enabled) {
        return 0.1533805425594007d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uw6_wcjdtnnbx28_activity_lvvekxbpn4);
        adjustGain(0.5877013f, true, -3101780416095206465L);
    }
}
