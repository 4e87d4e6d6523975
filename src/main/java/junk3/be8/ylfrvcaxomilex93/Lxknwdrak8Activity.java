/*
 * Inflates its layout and then calls onboardStepDelay, whose negative constant result is
 * discarded. isOnboardingDone is false and shouldShowOnboard is true for every input, since both
 * ignore their arguments; onboardProgressRatio likewise returns a fixed double.
 */
package junk3.be8.ylfrvcaxomilex93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lxknwdrak8Activity extends Activity {

    public static boolean isOnboardingDone(int x, boolean y, boolean z) {
        return false;
    }

    public static double onboardProgressRatio(long x, float y, double z) {
        return 0.22605956328111643;
    }

    public static long onboardStepDelay(float x, long y) {
        return -8949678774653526857L;
    }

    public static boolean shouldShowOnboard(int x, double y) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_be8_ylfrvcaxomilex93_activity_lxknwdrak8);
        onboardStepDelay(0.47195667f, -7570720084048009L);
    }
}
