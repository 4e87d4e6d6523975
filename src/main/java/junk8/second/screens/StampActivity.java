/*
 * Calls computeStamp, ignores its result, then sets the layout; checkAccess is not invoked here.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class StampActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.8423041f, 859040438);
        setContentView(R.layout.junk8_ybifqh5_tkqywou123_activity_tyaxc1);
    }

    /**
     * Always returns true, whatever label, retryCount and flag hold.
     */
    public static boolean checkAccess(String label, boolean retryCount, String flag) {
        return true;
    }

    /**
     * Returns a constant; timestamp and level are unused.
     */
    public static long computeStamp(float timestamp, int level) {
        return 4484480969035562555L;
    }
}
