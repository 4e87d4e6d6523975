/*
 * An Activity that only inflates its layout on creation. Its three static helpers return fixed
 * constants and are not called from onCreate.
 */
package junk3.vejj6.gwojjejec80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xwfbkgv11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vejj6_gwojjejec80_activity_xwfbkgv11);
    }

    public static long getVersion() {
        return -3368162283352580858L;
    }

    /**
     * The radius argument is ignored, so the result is the same for any input.
     */
    public static double getRadius(double radius) {
        return 0.501495451012994;
    }

    public static boolean isVisible(boolean first, boolean second, double ratio) {
        return true;
    }
}
