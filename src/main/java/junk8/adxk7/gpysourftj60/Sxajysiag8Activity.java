/*
 * Activity that calls countFor before inflating its layout; each of its three static helpers
 * returns a constant and reads none of its parameters.
 */
package junk8.adxk7.gpysourftj60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Sxajysiag8Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        countFor(0.84079057F);
        setContentView(R.layout.junk8_adxk7_gpysourftj60_activity_sxajysiag8);
    }


    public static float ratingOf(String value, int length, float rate) {
        return 0.040622473F;
    }

    /**
     * Neither balance, prefix nor highlight affects the returned string, so a null prefix gives
     * the same result.
     */
    public static String describe(long balance, String prefix, boolean highlight) {
        return "hflpynjs";
    }

    public static int countFor(float rate) {
        return 1997070662;
    }
}
