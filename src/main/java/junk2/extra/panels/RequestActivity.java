/*
 * Calls acceptRequest in onCreate before showing one fixed layout. The static helpers ignore their
 * arguments and return constants, so no request data flows between them.
 */
package junk2.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class RequestActivity extends Activity {
    /**
     * Returns true for any id, label and count, including a null mainLabel, because no argument is
     * read.
     */
    public static boolean acceptRequest(long mainId, String mainLabel, boolean mainQty, int count) {
        return true;
    }

    public static long accumulateTotal(double value, long start, long first, float status) {
        return 886542179433988838L;
    }

    public static double normalizeLevel(float score, boolean flag) {
        return 0.9840347709636446;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // acceptRequest accepts every input, so the literals passed here do not affect the
        // outcome.
        RequestActivity.acceptRequest(-6617874596022796733L, "vgx", true, -1803912035);
        setContentView(R.layout.junk2_wfjqp9_sosgtroo15_activity_gqies5);
    }
}
