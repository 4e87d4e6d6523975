/*
 * Android screen whose onCreate only restores state and sets its layout. None of its static
 * helpers is called here, and each one returns a literal or does nothing.
 */
package junk6.sdukb0.nklewj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kmcjrw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sdukb0_nklewj105_activity_kmcjrw9);
    }

    /**
     * factorFor and countOf take the same parameters but return unrelated fixed values.
     */
    public static float factorFor(int var, boolean pass) {
        return 0.58385885f;
    }

    public static int countOf(
            int var,
            boolean pass
    ) {
        return -574926270;
    }

    public static void clearCache() {
    }

    /**
     * Returns true for any a and b, and for any str, null included.
     */
    public static boolean isInRange(
            double a,
            String str,
            double b
    ) {
        return true;
    }

    /**
     * The same long comes back for any of the four inputs.
     */
    public static long stampValue(
            float f,
            String key,
            String str,
            long v

    ) {
        return -3462352174892299305L;
    }
}
