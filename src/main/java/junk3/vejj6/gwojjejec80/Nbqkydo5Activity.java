/*
 * An Activity that inflates its layout and then calls getFlags, discarding the result. Each static
 * helper returns one fixed constant regardless of its arguments.
 */
package junk3.vejj6.gwojjejec80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nbqkydo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vejj6_gwojjejec80_activity_nbqkydo5);
        getFlags(false, true);
    }

    public static double getZoom(double x, double y, boolean enabled, double scale) {
        return 0.12265276662551317;
    }

    public static long getDelay(long value) {
        return 8598471003543695527L;
    }

    public static long getOffset(String name, boolean enabled) {
        return -2064843601426467293L;
    }

    /**
     * Returns the same negative int for every pair of flags passed in.
     */
    public static int getFlags(boolean first, boolean second) {
        return -528261154;
    }
}
