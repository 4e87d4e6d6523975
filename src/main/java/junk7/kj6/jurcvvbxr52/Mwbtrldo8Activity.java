/*
 * Activity that calls computeRestoreScore before setting its layout. applyRestore and logRestore
 * have empty bodies and the other helpers return constants, so the restore methods keep no state
 * and can be called in any order.
 */
package junk7.kj6.jurcvvbxr52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mwbtrldo8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRestoreScore(true);
        setContentView(R.layout.junk7_kj6_jurcvvbxr52_activity_mwbtrldo8);
    }

    public static void applyRestore(long checksum, double data) {
    }

    /**
     * Returns a fixed long, not the time of any restore.
     */
    public static long getRestoreTimestamp() {
        return -7339768152805578285l;
    }

    public static void logRestore(boolean restoreId, String restorePath, long limit) {
    }

    /**
     * False for every levelCode, bandwidth and reorder.
     */
    public static boolean isRestoreValid(double levelCode, int bandwidth, long reorder) {
        return false;
    }

    public static float computeRestoreScore(boolean batch) {
        return 0.47428602f;
    }

}
