/*
 * Android screen that calls flushBatch, an empty method, before inflating its layout. The
 * remaining static helpers each return a single literal, so no value passes from one method to
 * another and no state is shared.
 */
package junk6.tjb8.tavew38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qgdbip8Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBatch("qutrrwf", 0.5212541457983935d, 1887473813);
        setContentView(R.layout.junk6_tjb8_tavew38_activity_qgdbip8);
    }

    /**
     * The key is the same string for every s, d, l and i.
     */
    public static String composeKey(
            String s,
            double d,
            long l,
            int i
    ) {
        return "ojdofh";
    }

    /**
     * The same int comes back for any f and cat.
     */
    public static int bucketOf(
            float f,
            int cat
    ) {
        return 1673374458;
    }

    public static void flushBatch(
            String s, double y, int dl
    ) {
    }

    /**
     * d0, d1, s and min do not shape the duration; a fixed negative long comes back.
     */
    public static long durationOf(
            double d0,
            double d1,
            String s,
            long min
    ) {
        return -1363940154887934235L;
    }

    public static float defaultWeight() {
        return 0.95990616f;
    }
}
