/*
 * Calls isLocked and discards the result before setting the layout; getSummary and getCounter are
 * not called here.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LockActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked();
        setContentView(R.layout.junk8_ybifqh5_tkqywou123_activity_oiitah0);
    }

    /**
     * Returns a fixed string; mode, key and checksum are ignored.
     */
    public static String getSummary(boolean mode, long key, long checksum) {
        return "vqog";
    }

    /**
     * Always false, with no side effects.
     */
    public static boolean isLocked() {
        return false;
    }

    /**
     * Returns a constant long for any timeout and alpha.
     */
    public static long getCounter(int timeout, float alpha) {
        return 8225330535528367970L;
    }
}
