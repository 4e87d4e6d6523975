/*
 * Activity that calls measureSyncProgress before inflating its layout. That helper returns a fixed
 * float and flushSyncQueue has an empty body, so no sync queue or progress is tracked.
 */
package junk7.kj6.jurcvvbxr52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Egrxbve0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSyncProgress(0.031680148358263494, true, 0.6983991f);
        setContentView(R.layout.junk7_kj6_jurcvvbxr52_activity_egrxbve0);
    }

    /**
     * Same float for any progress, status or speed.
     */
    public static float measureSyncProgress(double progress, boolean status, float speed) {
        return 0.6235102f;
    }

    public static void flushSyncQueue(long duration) {
    }

}
