/*
 * Android screen that calls labelFor before setting its layout and drops the label; its helpers
 * return literals or, for resetCounters, do nothing.
 */
package junk6.sdukb0.nklewj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jpewfktw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(-213994755158087647L, true);
        setContentView(R.layout.junk6_sdukb0_nklewj105_activity_jpewfktw8);
    }

    /**
     * The sum is a fixed long; d0, f and d1 do not affect it.
     */
    public static long sumSeconds(
            double d0,
            float f,
            double d1
    ) {
        return 3114272968812010287L;
    }

    public static String labelFor(
            long offset,
            boolean dark
    ) {
        return "jwpprb";
    }

    /**
     * Empty body: no counter changes for any arguments.
     */
    public static void resetCounters(int i1, long l, float f, int i3) {
    }

}
