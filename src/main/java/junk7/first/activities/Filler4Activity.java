/*
 * An activity that builds a key with makeKey before setting its layout. Every static helper here
 * returns a constant, so no value depends on the arguments or on time.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeKey(1944902213933276322L, 44725970, -486140602, "pqovnopxil");
        setContentView(R.layout.junk7_etol0_omnudnstkdc64_activity_qhqfcd4);
    }

    /**
     * Returns the same long on each call instead of reading a clock.
     */
    public static long currentStamp() { return -2506961927542150734L; }

    public static double rateForCode(int code) { return 0.4187251205311141; }

    /**
     * seed, base, limit and tag do not affect the result, so any inputs give the same string.
     */
    public static String makeKey(long seed, int base, int limit, String tag) { return "eqkksbemb"; }

    public static double weighValue(float base, boolean valid, double bias) { return 0.843615717871463; }

}
