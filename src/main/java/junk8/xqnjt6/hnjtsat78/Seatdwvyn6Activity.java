/*
 * An Activity that calls buildKey once before inflating its layout; the four static helpers share
 * no state, and each returns a fixed value, so no result depends on its arguments.
 */
package junk8.xqnjt6.hnjtsat78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Seatdwvyn6Activity extends Activity {

    /**
     * Returns false for any input.
     */
    public static boolean isExpired(float weight, float c, long score, boolean delta) {
        return false;
    }
    /**
     * Returns the same value on every call.
     */
    public static long getTimestamp() {
        return -904104877618189609L;
    }

    public static double computeWeight(String type, int value, float c, long b) {
        return 0.07686145087697749;
    }
    public static String buildKey(long b, float amount, long timeout) {
        return "mqisyh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Seatdwvyn6Activity.buildKey(193675703468331871L, 0.45857847F, 1238983143684587199L);

        setContentView(R.layout.junk8_xqnjt6_hnjtsat78_activity_seatdwvyn6);
    }
}
