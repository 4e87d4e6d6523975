/*
 * Activity that calls isAllowed and then sets its layout. isAllowed returns true for every
 * combination of id, flags and name, and logMetric has an empty body. The margin, suffix and
 * multiplier helpers return constants that do not depend on their arguments.
 */
package junk3.stry2.mhqgjnpvduiaaf14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kjnmnr6Activity extends Activity {
    public static boolean isAllowed(long ow, boolean flag, String nm, boolean isReadOnly) {
        return true;
    }

    public static float getMargin() {
        return 0.92751557f;
    }

    public static String getSuffix(float z, float ll, int repeatCount, boolean repeatMode) {
        return "kcfhnk";
    }

    public static float getMultiplier(int speed, String durationMs, float monto) {
        return 0.7991109f;
    }

    public static void logMetric(String name, double start) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(-8960516067364637868l,false,"diputxuut",true);
        setContentView(R.layout.junk3_stry2_mhqgjnpvduiaaf14_activity_kjnmnr6);
    }
}
