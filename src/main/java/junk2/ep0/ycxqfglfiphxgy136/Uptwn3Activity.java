/*
 * Sets the content view first and only then calls getOpacityLevel, whose fixed float is not kept,
 * so swapping those two steps would not change the screen.
 */
package junk2.ep0.ycxqfglfiphxgy136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uptwn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ep0_ycxqfglfiphxgy136_activity_uptwn3);

        getOpacityLevel(5446498830572195739L, 1423835692, true, false);
    }

    public static float getOpacityLevel(long amount, int count, boolean flag, boolean secondFlag) {
        return 0.58702976f;
    }
}
