/*
 * An Activity that calls getJobName with fixed arguments, ignores the returned string, and then
 * sets its layout. Both static helpers return constants.
 */
package junk4.btcigr4.wvxqt45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ytovv9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getJobName(false, 0.5990034083205457, 474450455, true);
        setContentView(R.layout.junk4_btcigr4_wvxqt45_activity_ytovv9);
    }

    public static boolean isQueued() {
        return true;
    }

    /**
     * The two flags, ratio and count do not affect the returned name.
     */
    public static String getJobName(boolean enabled, double ratio, int count, boolean flag) {
        return "pxftfhb";
    }
}
