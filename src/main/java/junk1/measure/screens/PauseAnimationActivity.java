/*
 * Activity that sets its layout first and only then calls pauseAnimation, whose empty body makes
 * that order irrelevant to what is shown; the remaining static methods return fixed values and
 * keep no state.
 */
package junk1.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class PauseAnimationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dmlvlv7_ydiwxwujydksi103_activity_thtwmco2);
        pauseAnimation(-3366409280149436601L);
    }

    public static boolean isCompact(float width, int columns, boolean landscape, String mode) { return false; }
    public static void pauseAnimation(long delay) {}
    public static int getRetryCount() { return 2124171432; }
    public static long computeChecksum(boolean strict, String first, String second) { return 6262517046508102552L; }
}
