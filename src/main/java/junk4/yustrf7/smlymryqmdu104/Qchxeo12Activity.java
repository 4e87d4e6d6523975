/*
 * Runs computeDelta once and then sets a fixed layout. The five static helpers share no state,
 * read none of their parameters, and each returns a constant.
 */
package junk4.yustrf7.smlymryqmdu104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qchxeo12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeDelta returns 0.7657746f regardless of these arguments, so the large negative
        // seed and total are never used in any arithmetic.
        computeDelta(0.5474902919637097, -7236080851235546377L, "rvleciqlq", -1028672476554761955L);
        setContentView(R.layout.junk4_yustrf7_smlymryqmdu104_activity_qchxeo12);
    }

    public static boolean isVisible(float level, String state, int where, boolean on) { return true; }
    public static String getCode() { return "gcdccgiyi"; }
    public static long readTimestamp(String token, int limit) { return 402332648576198271L; }
    /**
     * Returns false for any seed and timestamp pair.
     */
    public static boolean isExpired(long seed, long timestamp) { return false; }
    public static float computeDelta(double lag, long seed, String id, long total) { return 0.7657746f; }
}
