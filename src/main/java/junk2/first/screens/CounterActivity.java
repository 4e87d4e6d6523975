/*
 * Shows a single fixed layout when the screen is created. The static helpers ignore their
 * arguments and return the same constant on every call, so they share no state.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

/**
 * Filler screen that only shows its layout; its helpers return fixed values.
 */
public class CounterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jw8_pwnmmgaonkrxm17_activity_tgjdtkvip0);
        // Its body is empty, so calling it after setContentView changes nothing on screen.
        resetCounters(-2784549892638020171l, 8605271918761053975l);
    }

    public static boolean isEnabled(boolean z, float f, String s1) {
        return true;
    }
    public static long baseOffset() {
        return 281543963440826269l;
    }
    public static void resetCounters(long l1, long l2) {
        
    }
    public static long baseLimit() {
        return -5060748799878796413l;
    }
    public static double measureLoad(float f) {
        return 0.5814148073567325d;
    }
}
