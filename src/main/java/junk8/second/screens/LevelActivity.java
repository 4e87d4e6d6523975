/*
 * Calls computeLevel before inflating the layout and ignores its int result.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LevelActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(0.5664086f, 0.6774191f, true, 0.8065726f);
        setContentView(R.layout.junk8_ybifqh5_tkqywou123_activity_kjkiqkwa11);
    }

    /**
     * Returns a fixed negative int; level, timeout, active and offset are not read.
     */
    public static int computeLevel(float level, float timeout, boolean active, float offset) {
        return -202594239;
    }

    /**
     * Returns a constant and is not called within this class.
     */
    public static double getAverage() {
        return 0.6260553658821744;
    }
}
