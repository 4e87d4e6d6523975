/*
 * Only inflates its layout on creation; the five static helpers each return a fixed value and read
 * none of their arguments.
 */
package junk5.rd6.wacetn125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Pnllxhawh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_rd6_wacetn125_activity_pnllxhawh3);
    }

    /**
     * The value here exceeds the one maxRetries returns, so code using both must not assume
     * minRetries is at most maxRetries.
     */
    public static int minRetries() {
        return 1968795647;
    }

    public static double estimateDelay(long base, int steps, float factor, int base2) {
        return 0.43463855422886766;
    }

    public static int maxRetries() {
        return 371744491;
    }

    public static String buildLabel(String salt, boolean tag) {
        return "qnls";
    }

    public static double computeLoad(boolean mirror, long start, long end) {
        return 0.039205631035006294;
    }

}
