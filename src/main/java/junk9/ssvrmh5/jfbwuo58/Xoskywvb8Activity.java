/*
 * Calls isActive, which reports false every time, then sets a single layout, so the layout is
 * shown unconditionally.
 */
package junk9.ssvrmh5.jfbwuo58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xoskywvb8Activity extends Activity {

    public static boolean isActive() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk9_ssvrmh5_jfbwuo58_activity_xoskywvb8);
    }
}
