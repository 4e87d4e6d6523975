/*
 * Shows a fixed layout when created. The static helpers are constant functions whose boolean,
 * numeric and string results never vary with their arguments. They touch no fields, so they can be
 * called in any order without setup.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helpers return fixed values.
 */
public class TicksActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It touches no views, so it can run before setContentView.
        computeTicks(0.7078765805307204d);
        setContentView(R.layout.junk2_jw8_pwnmmgaonkrxm17_activity_plrlghvte3);
    }

    public static boolean isReady(double d) {
        return true;
    }
    public static long computeTicks(double d) {
        return -2035200876440224612l;
    }
    public static double estimateWeight(float f, String s1, int i, long l) {
        return 0.8142978509346548d;
    }
    public static String buildTag(double d) {
        return "casohfage";
    }
    public static String buildCode(long l, double d, float f, boolean z) {
        return "ubqxyykkmh";
    }
}
