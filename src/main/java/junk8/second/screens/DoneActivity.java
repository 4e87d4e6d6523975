/*
 * Shows one layout after onCreate first calls isDone, whose result is unused.
 */
package junk8.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class DoneActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDone();
        setContentView(R.layout.junk8_ybifqh5_tkqywou123_activity_txuhh3);
    }

    /**
     * Always returns false and has no side effects.
     */
    public static boolean isDone() {
        return false;
    }
}
