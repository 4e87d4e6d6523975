/*
 * Calls isReady before showing one fixed layout. Both static helpers return constants and ignore
 * their inputs.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ReadyActivity extends Activity {
    public static boolean isReady() {
        return true;
    }

    public static long toTimestamp(float value) {
        // Returns the same long for any float, including NaN and infinities.
        return 2624333368448625284L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady is always true, and its result is not kept.
        ReadyActivity.isReady();
        setContentView(R.layout.junk2_pf7_ywwskem118_activity_pewirqnlo3);
    }
}
