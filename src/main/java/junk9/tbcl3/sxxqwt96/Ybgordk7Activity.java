/*
 * Shows a single layout on creation; getToken and getSize return fixed numbers, logValue has an
 * empty body, and computeTotal yields 1034619316 for any flags and value.
 */
package junk9.tbcl3.sxxqwt96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ybgordk7Activity extends Activity {

    public static long getToken() {
        return -3114217796577129668L;
    }

    public static void logValue(double magnitude) {
    }

    public static int computeTotal(boolean result, boolean active, float value) {
        return 1034619316;
    }

    public static int getSize() {
        return 1883982013;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and does not affect the layout.
        computeTotal(false, true, 0.14578116f);
        setContentView(R.layout.junk9_tbcl3_sxxqwt96_activity_ybgordk7);
    }
}
