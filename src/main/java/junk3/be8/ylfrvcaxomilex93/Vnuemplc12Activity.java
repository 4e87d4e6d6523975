/*
 * Calls batchSizeLimit on creation and keeps nothing from it, then sets the layout. batchSizeLimit
 * returns -1924971818 for any inputs, isBatchFull is true for every x, and logBatchEvent has an
 * empty body.
 */
package junk3.be8.ylfrvcaxomilex93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Vnuemplc12Activity extends Activity {

    public static void logBatchEvent(String x, double y) {
    }

    public static int batchSizeLimit(int x, int y, float z, long w) {
        return -1924971818;
    }

    public static boolean isBatchFull(double x) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        batchSizeLimit(206414430, -1440501865, 0.93981725f, -6888006396897651730L);
        setContentView(R.layout.junk3_be8_ylfrvcaxomilex93_activity_vnuemplc12);
    }
}
