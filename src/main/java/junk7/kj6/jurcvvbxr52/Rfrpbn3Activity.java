/*
 * Activity that calls measureUploadRate with a literal string before inflating its layout. The
 * upload helpers return fixed numbers and keep no state.
 */
package junk7.kj6.jurcvvbxr52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Rfrpbn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureUploadRate("tknbj");
        setContentView(R.layout.junk7_kj6_jurcvvbxr52_activity_rfrpbn3);
    }

    public static int computeUploadChunk(int status, long data) {
        return 1480885294;
    }

    /**
     * Returns a fixed negative long for any inputs.
     */
    public static long computeUploadDelay(float status, boolean data, boolean count, int duration) {
        return -8033477689357435000l;
    }

    /**
     * A null or empty status still returns the same float, because status is not read.
     */
    public static float measureUploadRate(String status) {
        return 0.570835f;
    }

}
