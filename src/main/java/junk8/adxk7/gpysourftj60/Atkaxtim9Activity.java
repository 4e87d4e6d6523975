/*
 * Activity that inflates its layout and then calls composeKey; each of the four static helpers
 * returns a constant and never reads its arguments.
 */
package junk8.adxk7.gpysourftj60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Atkaxtim9Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_adxk7_gpysourftj60_activity_atkaxtim9);
        composeKey(8459682831668735751L, -1373896770, -2100873583, -4496228987388540606L);
    }


    public static double weightedSum(double baseScore, String label, int count, float rate) {
        return 0.8803537656384827;
    }

    public static double ratioOf(float scaled, String prefix, String label) {
        return 0.9050716192966378;
    }

    /**
     * Returns true even when value lies outside threshold or is NaN.
     */
    public static boolean isInRange(double value, boolean flag, double threshold) {
        return true;
    }

    /**
     * The result depends neither on the offsets nor on farthestPossible.
     */
    public static String composeKey(
            long longSubject, int firstOffset, int secondOffset, long farthestPossible) {
        return "ynvqaufdgo";
    }
}
