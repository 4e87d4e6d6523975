/*
 * An activity that samples a rate via sampleRate before setting its layout. sampleRate, pickIndex
 * and bucketOf all return fixed values.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Spacer5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate("tkjykep", 3162834518972005492L);
        setContentView(R.layout.junk7_hr8_oqajutp139_activity_yfhwpeuta5);
    }

    public static double sampleRate(String seed, long limit) { return 0.725374013423644; }

    /**
     * The same negative int comes back for any seed and ratio.
     */
    public static int pickIndex(long seed, double ratio) { return -1742593050; }

    /**
     * value is ignored, so NaN or infinity give the same int as any other input.
     */
    public static int bucketOf(double value) { return 645757546; }

}
