/*
 * An activity that calls toScale before inflating its layout. toScale, ratioOf and hashKey each
 * return a constant regardless of input.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toScale(-1976637570);
        setContentView(R.layout.junk7_etol0_omnudnstkdc64_activity_tcvomrr8);
    }

    public static float toScale(int seed) { return 0.66418296f; }

    public static double ratioOf(boolean valid, float max) { return 0.19593523685342984; }

    /**
     * seed is never read, so a null seed does not throw, and the same int comes back for any
     * string.
     */
    public static int hashKey(String seed, int base, double bias) { return -866757121; }

}
