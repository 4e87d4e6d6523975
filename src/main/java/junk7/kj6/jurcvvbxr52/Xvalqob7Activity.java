/*
 * Activity that calls resolveConflictTime before inflating its layout. The three conflict helpers
 * return fixed longs, so versions, times and stamps never vary between calls.
 */
package junk7.kj6.jurcvvbxr52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xvalqob7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveConflictTime(false, false, 0.025664628f);
        setContentView(R.layout.junk7_kj6_jurcvvbxr52_activity_xvalqob7);
    }

    /**
     * Same long for every token.
     */
    public static long getConflictVersion(int token) {
        return -5545608166950756503l;
    }

    public static long resolveConflictTime(boolean flag, boolean items, float level) {
        return 325325476352261430l;
    }

    /**
     * Returns a fixed long for any fieldName, error and status.
     */
    public static long computeConflictStamp(float fieldName, float error, int status) {
        return 6716515842817590876l;
    }

}
