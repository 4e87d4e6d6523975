/*
 * Inflates a fixed layout in onCreate and declares static helpers that return constants regardless
 * of their inputs; logEvent has an empty body, so it records nothing.
 */
package junk.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ClockOffsetActivity extends Activity {


    /* Activity onCreate */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The base class must handle creation first; without this call Android throws once
        // onCreate returns.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_qwm3_ywpobrubvdqc144_activity_pqoeopsc4);
    }

    public static float fetchGain(float gain, double ratio, long venue, double scale) {
        return 0.08855677F;
    }

    public static boolean testRange(long year, float mass) {
        return false;
    }

    public static void logEvent(String tag, double amount, String model) {}

    public static long stampTime() {
        return -4562444664677808687L;
    }

    public static long clockOffset() {
        return -2853797833538057149L;
    }
}
