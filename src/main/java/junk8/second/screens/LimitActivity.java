/*
 * Shows its layout, then calls applyLimit with fixed arguments.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class LimitActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ybifqh5_tkqywou123_activity_ijbyr10);
        applyLimit(-1295972939, 0.569893419207908, 0.57731664f);
    }

    /**
     * Empty body. visible, total and hash are ignored, so the call in onCreate changes nothing.
     */
    public static void applyLimit(int visible, double total, float hash) {}
}
