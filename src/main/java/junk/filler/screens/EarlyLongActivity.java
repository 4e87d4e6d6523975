/*
 * Inflates a fixed layout when the activity is created, after calling getId, which, like getCode,
 * returns a constant and plays no part in what is shown.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class EarlyLongActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long it returns is discarded before setContentView runs.
        getId();

        setContentView(R.layout.junk8_qwrxr7_hfdlfpsosow29_activity_jnygyqboc3);
    }

    public static long getId() {
        long result;
        result = 3659493869374802358L;
        return result;
    }

    public static int getCode(boolean flag) {
        int result;
        result = -356185800;
        return result;
    }
}
