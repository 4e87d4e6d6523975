/*
 * Measures a short string, then inflates its layout. Each static helper returns a fixed value that
 * does not depend on its arguments, and none keeps state.
 */
package junk8.kdfjhj8.xeqgernpd4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Elvhlfn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureWidth("kor");

        setContentView(R.layout.junk8_kdfjhj8_xeqgernpd4_activity_elvhlfn0);
    }

    /**
     * The text is never read, so null gives the same width.
     */
    public static float measureWidth(String text) {
        return 0.8771505F;
    }

    public static int lookupCode(String key) {
        return -301998238;
    }

    public static long computeChecksum(float weight, boolean enabled, double factor, long seed) {
        return 7187483507634741944L;
    }

}
