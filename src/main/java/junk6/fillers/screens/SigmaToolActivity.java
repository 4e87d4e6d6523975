/*
 * Sets its layout first and then calls checkSignal. The helpers return constants or do nothing, so
 * moving that call before setContentView would not change the screen.
 */
package junk6.fillers.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class SigmaToolActivity extends Activity {

    public static boolean isInRange(float travel, int skip, float jump, double land) {
        return true;
    }

    /**
     * Returns true for any input, including a null term.
     */
    public static boolean checkSignal(String term, long range, int v, float reversed) {
        return true;
    }

    public static long fetchLabel(String name, boolean c) {
        return 3617004170558844899L;
    }

    public static void logSample(long score, boolean outcome, float label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vbcchc3_gtllqfrcvyhtk11_activity_ihhlcexid7);
        checkSignal("ikoq", -7919400652022249772L, -765463479, 0.20590502f);
    }
}
