/*
 * An Activity that inflates its layout and then calls computeSize once; all three static helpers
 * return constant ints and read none of their arguments.
 */
package junk8.xqnjt6.hnjtsat78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nhcyrk3Activity extends Activity {

    public static int computeSize(int score, long count, boolean name, boolean weight) {
        return 206608881;
    }

    public static int getIndex(boolean min) {
        return -921177086;
    }
    /**
     * Returns the same negative constant on every call.
     */
    public static int getMaxRetries() {
        return -682903892;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_xqnjt6_hnjtsat78_activity_nhcyrk3);
        Nhcyrk3Activity.computeSize(-1821286333, -3554313514944479878L, false, true);
    }
}
