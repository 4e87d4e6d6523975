/*
 * Inflates a fixed layout when created, after calling a scale converter; of the five static
 * helpers, two have empty bodies and three return constants, and none touches shared state.
 */
package junk5.slow8.xnrktrydywqmkn75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lamkc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertScale(0.3181607F);
        setContentView(R.layout.junk5_slow8_xnrktrydywqmkn75_activity_lamkc3);
    }

    public static void logMetric(int user, double favor, long index) {}

    public static void recordEvent(float ratio, long stamp, double favor, long index) {}

    /**
     * Reports false for every count, user and limit, so no value is ever considered in range.
     */
    public static boolean matchesRange(double count, int user, double limit) {
        return false;
    }

    /**
     * The factor is not read; 0.3181607 from onCreate and any other input yield the same double.
     */
    public static double convertScale(float factor) {
        return 0.6117287817949372;
    }

    public static float readThreshold() {
        return 0.026664674F;
    }
}
