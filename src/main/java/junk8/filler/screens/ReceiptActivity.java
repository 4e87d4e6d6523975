/*
 * An Android screen that calls buildReceipt with fixed arguments before setting its layout and
 * ignores the string it returns. None of the five static helpers reads its inputs: four return
 * constants and scheduleTask has an empty body.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class ReceiptActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildReceipt(2047853431, "lmy", 0.071949065F, true);
        setContentView(R.layout.junk8_vxkn3_rboieadc120_activity_qckyyhr8);
    }
    public static String buildReceipt(int status, String threshold, float user, boolean rate) {
        return "gns";
    }
    public static void scheduleTask(long id, int key, boolean score, long key1) {
    }
    public static float computeFactor(long score, long key) {
        return 0.17120749F;
    }
    /**
     * Returns the same value for true and false, so callers get the same salt on every call.
     */
    public static long generateSalt(boolean total) {
        return 8308727841961686944L;
    }
    public static long estimateLatency(double state) {
        return -1198245959641318730L;
    }
}
