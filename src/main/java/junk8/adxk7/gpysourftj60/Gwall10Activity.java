/*
 * Activity that inflates its layout and then calls bucketOf; of the five static helpers, four
 * return constants and adjustRate does nothing, and none reads its parameters.
 */
package junk8.adxk7.gpysourftj60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Gwall10Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_adxk7_gpysourftj60_activity_gwall10);
        bucketOf(2273456813896827605L);
    }


    public static double baseRate() {
        return 0.8329691884309284;
    }

    public static void adjustRate(float delta, double intensity) {
    }

    /**
     * Returns the same double for any raw, including NaN or infinity.
     */
    public static double normalize(float raw) {
        return 0.2527067715072908;
    }

    public static boolean matchesPattern(double value, String pattern) {
        return false;
    }

    public static int bucketOf(long value) {
        return -1102208134;
    }
}
