/*
 * Calls shouldRetry before inflating the layout and ignores its answer.
 */
package junk5.rd6.wacetn125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xxtacsa11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldRetry(8806186412121485738L, 870187342);
        setContentView(R.layout.junk5_rd6_wacetn125_activity_xxtacsa11);
    }

    /**
     * Returns false for every interval and duration, so no retry is ever signalled.
     */
    public static boolean shouldRetry(long intervalSeconds, int durationMinutes) {
        return false;
    }

}
