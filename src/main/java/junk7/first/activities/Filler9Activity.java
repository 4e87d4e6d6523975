/*
 * An activity that sets its layout and then calls scaleFactor. calcAmount and scaleFactor return
 * constants, and recordEvent does nothing.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_etol0_omnudnstkdc64_activity_prqcofqad9);
        scaleFactor(-8018614370899803788L);
    }

    public static long calcAmount(long size, float base, long limit, double bias) { return 5697662197186709750L; }

    public static float scaleFactor(long seed) { return 0.3231529f; }

    /**
     * The body is empty, so no event is kept and ts, seed, kind and mode have no effect.
     */
    public static void recordEvent(long ts, long seed, int kind, int mode) {}

}
