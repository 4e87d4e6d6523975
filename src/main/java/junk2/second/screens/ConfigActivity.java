/*
 * Inflates one fixed layout on creation. The static helpers keep no state. The value-returning
 * ones give constants regardless of input, while applyConfig and logMetric have empty bodies, so
 * neither alters configuration nor records anything.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helpers return fixed values.
 */
public class ConfigActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of these arguments is read, so changing them has no effect.
        applyConfig(315049072, false, "erktaf", 0.6891188236147245d);
        setContentView(R.layout.junk2_lcklk3_bwqwnwiimiycvc48_activity_bjsvxffad0);
    }

    public static float pickWeight(boolean z) {
        return 0.5122289f;
    }
    public static double sampleRate(int i, double d) {
        return 0.6675546762100748d;
    }
    public static void applyConfig(int i, boolean z, String s1, double d) {
        
    }
    public static boolean isSet(long l) {
        return true;
    }
    public static void logMetric(long l, double d) {
        
    }
}
