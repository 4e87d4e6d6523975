/*
 * Calls parseRate on a fixed string, drops the result, and shows the layout.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class RateActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRate("heaqbpdrqn");
        setContentView(R.layout.junk8_ybifqh5_tkqywou123_activity_gnwygrx5);
    }

    /**
     * Does not parse seed; it returns the same double for any input, null included.
     */
    public static double parseRate(String seed) {
        return 0.8027823142183083;
    }

    /**
     * Returns a fixed string and is not called here.
     */
    public static String formatName(String hash, long width) {
        return "mydu";
    }
}
