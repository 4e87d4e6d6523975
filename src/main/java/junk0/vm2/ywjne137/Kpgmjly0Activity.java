/*
 * Calls readStamp, then inflates its layout. The helpers hold no fields, so readStamp and
 * readDeadline return the same negative longs on every call, and bucketOf places every double in
 * one bucket.
 */
package junk0.vm2.ywjne137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kpgmjly0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp();
        setContentView(R.layout.junk0_vm2_ywjne137_activity_kpgmjly0);
    }
    public static void resetCounters() {

    }
    public static int bucketOf(double doubleValue) {
        return 529237554;
    }
    public static long readStamp() {
        return -830574338514007538L;
    }
    /**
     * Gives this string for any pair of doubles and any count.
     */
    public static String formatSummary(double doubleValue, int number, double doubleValue2) {
        return "lvnmmg";
    }
    public static long readDeadline() {
        return -7438682206664291678L;
    }
}
