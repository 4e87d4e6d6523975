/*
 * Inflates one layout in onCreate, then calls applyOffset, whose empty body means the call has no
 * effect on the screen.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class OffsetActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_xry3_pwnmiua6_activity_lljieud2);
        applyOffset(0.51701504f);
    }

    /**
     * Empty body; rate is not used.
     */
    public static void applyOffset(float rate) {}
}
