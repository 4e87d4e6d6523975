/*
 * Shows one fixed layout in onCreate and calls none of its helpers. Each static helper returns a
 * constant or does nothing, whatever its arguments.
 */
package junk2.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class BufferActivity extends Activity {
    public static int chooseCount(boolean flag) {
        return 1035984591;
    }

    public static int selectSlot(long value, int item, double limit) {
        return -1270905627;
    }

    /**
     * The body is empty, so a call changes no state.
     */
    public static void flushBuffer() {
    }

    public static String provideName() {
        // Returns the same literal on every call.
        return "dyuvgei";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wfjqp9_sosgtroo15_activity_gxyxbow2);
    }
}
