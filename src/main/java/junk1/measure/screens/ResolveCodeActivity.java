/*
 * Activity whose onCreate calls resolveCode, throws away the fixed int it returns, then sets the
 * layout; labelFor and computeDelay likewise return constants independent of their arguments.
 */
package junk1.measure.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ResolveCodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode();
        setContentView(R.layout.junk1_dmlvlv7_ydiwxwujydksi103_activity_odvkhcr7);
    }

    public static String labelFor(boolean flag) { return "lamby"; }
    public static int resolveCode() { return -616117306; }
    public static long computeDelay(double base, float factor, double min, double max) { return 1858664451059423616L; }
}
