/*
 * An Android screen that sets its layout and then calls isAllowed, ignoring the answer. The
 * helpers do not read their arguments: isAllowed always yields false, sampleRatio returns a
 * constant, and the two void methods are empty.
 */
package junk8.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class AllowanceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_twmyx4_kcycrgjhpkqxtn69_activity_rmyhtmvxt8);
        isAllowed(124049125206567323L, false, 0.89923805F);
    }
    public static boolean isAllowed(long value, boolean rate, float id) {
        return false;
    }
    public static void dispatchEvent(double favorite, boolean value, int type, float user) {
    }
    public static void logMetric(boolean type, double key) {
    }
    public static double sampleRatio() {
        return 0.019848803961369454;
    }
}
