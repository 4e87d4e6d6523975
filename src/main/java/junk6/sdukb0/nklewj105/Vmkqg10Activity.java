/*
 * Android screen that calls isAllowed before setting its layout and ignores the answer; the
 * remaining static helpers return literal defaults.
 */
package junk6.sdukb0.nklewj105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vmkqg10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(-6577305521712116586L, 2129107, 903913997);
        setContentView(R.layout.junk6_sdukb0_nklewj105_activity_vmkqg10);
    }

    /**
     * Returns false for every start, size and count, so any caller that branches on it takes the
     * not-allowed path.
     */
    public static boolean isAllowed(long start, int size, int count) {
        return false;
    }

    public static float weightOf(
            String str,
            long x
    ) {
        // The same float comes back for any str, null included, and any x.
        return 0.26552504f;
    }

    public static String defaultTitle() {
        return "tqoohgdu";
    }

    public static double defaultRate() {
        return 0.6228448787918145;
    }
}
