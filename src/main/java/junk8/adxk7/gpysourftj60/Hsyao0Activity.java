/*
 * Activity that calls suffixFor before inflating its layout; each of its five static helpers
 * returns a constant or, for noteMetric, does nothing, and none reads a parameter.
 */
package junk8.adxk7.gpysourftj60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hsyao0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        suffixFor(-1124635317, "ygbu");
        setContentView(R.layout.junk8_adxk7_gpysourftj60_activity_hsyao0);
    }


    public static long timeSpan(int startSeconds, float rate, double a, double b) {
        return -6973579448859842965L;
    }

    public static void noteMetric(int a, float b) {
    }

    public static double scoreOf(long i, boolean j, double k) {
        return 0.15098391434679626;
    }

    /**
     * A null prefix or a negative count still returns the same string, since neither is read.
     */
    public static String suffixFor(int count, String prefix) {
        return "mdlei";
    }

    public static String prefixFor(int a, int b) {
        return "pfuqdlxy";
    }
}
