/*
 * Android screen that calls ratioFor with a code and a seed, discards the ratio, then sets its
 * layout. Each static helper returns one literal, so results never vary with the arguments and no
 * state passes between calls.
 */
package junk6.sdukb0.nklewj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Jjbnbyyw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(1774155880, -6746666252710483032L);
        setContentView(R.layout.junk6_sdukb0_nklewj105_activity_jjbnbyyw3);
    }

    public static double ratioFor(int code, long seed) {
        return 0.5096017399886419;
    }

    public static String describeState(
            boolean v,
            boolean m,
            long s
    ) {
        return "gwifpado";
    }

    /**
     * Neither string argument is read, so null input yields the same tag.
     */
    public static String buildTag(
            String input,
            double a,
            String reverseString,
            float b

    ) {
        return "melmd";
    }

    /**
     * Returns the same long for any a and m.
     */
    public static long toTimestamp(
            int a,
            long m

    ) {
        return 283630115312443945L;
    }

}
