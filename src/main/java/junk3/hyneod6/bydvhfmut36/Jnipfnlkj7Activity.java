/*
 * Inflates one layout once onCreate has called pickSeed and discarded its long result. The five
 * static helpers hold no fields and call none of each other. Each returns the same constant on
 * every call, so isReady is always false and the inputs never matter.
 */
package junk3.hyneod6.bydvhfmut36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jnipfnlkj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but its value is dropped and pickSeed reads none of its
        // arguments, so removing or reordering this call leaves the screen unchanged.
        pickSeed(true, 0.4538551358841091d, 0.4302152598891046d, 0.4069662f);
        setContentView(R.layout.junk3_hyneod6_bydvhfmut36_activity_jnipfnlkj7);
    }

    public static double weighScore(String clampedKeyword, int keywordOffset, double x, double idfLog) {
        return 0.3207766815939388d;
    }

    public static boolean isReady() {
        return false;
    }

    public static double toRatio(float currentScrollDepthFraction) {
        return 0.15552503874641888d;
    }

    public static long pickSeed(boolean isVisible, double baseY, double y, float y2) {
        return 8431879253133258372L;
    }

    public static int choosePriority(boolean incomingShowsSuggestions) {
        return -1024598552;
    }
}
