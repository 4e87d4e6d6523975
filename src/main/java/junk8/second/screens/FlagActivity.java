/*
 * Calls applyFlag with true before inflating its layout.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class FlagActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(true);
        setContentView(R.layout.junk8_ybifqh5_tkqywou123_activity_roxdh8);
    }

    /**
     * Empty body. The boolean argument has no effect, so its place in the onCreate call order does
     * not matter.
     */
    public static void applyFlag(boolean ratio) {}
}
