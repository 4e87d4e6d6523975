/*
 * Inflates a fixed layout after reading a tick value; the five static helpers return constants and
 * keep no state, so repeated calls always agree.
 */
package junk5.smfs4.jnttgxxdvdw90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dchrujorh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentTick();
        setContentView(R.layout.junk5_smfs4_jnttgxxdvdw90_activity_dchrujorh4);
    }

    public static long computeStamp(double ratio, float base, float trim) {
        return 5974563864182971885L;
    }

    /**
     * Ignores both the flag and the user, a null user included.
     */
    public static String tagFor(boolean enabled, String user) {
        return "cfuv";
    }

    public static float readScale() {
        return 0.725247F;
    }

    public static String describeMode(boolean strict) {
        return "lgpnyqhmi";
    }

    /**
     * Takes no clock reading; every call returns the same negative long.
     */
    public static long currentTick() {
        return -5207463208111117072L;
    }
}
