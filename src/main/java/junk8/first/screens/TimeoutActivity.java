/*
 * Inflates a layout, then calls isReady and ignores its result; getTimeout is not called here.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class TimeoutActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xry3_pwnmiua6_activity_elcrwr1);
        isReady(0.34317693385123216, true, 8979828193459142059L);
    }

    /**
     * Returns a fixed long; all four arguments are ignored.
     */
    public static long getTimeout(boolean check, boolean done, boolean visible, int factor) {
        return 3466511369999139947L;
    }

    /**
     * Always false, whatever delta, expired or timestamp hold.
     */
    public static boolean isReady(double delta, boolean expired, long timestamp) {
        return false;
    }
}
