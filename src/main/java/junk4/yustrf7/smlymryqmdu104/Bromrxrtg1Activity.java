/*
 * Inflates a single layout in onCreate and then calls applyFlag, one of four static helpers whose
 * bodies either return a fixed value or are empty.
 */
package junk4.yustrf7.smlymryqmdu104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bromrxrtg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yustrf7_smlymryqmdu104_activity_bromrxrtg1);
        // applyFlag has an empty body, so running it after the layout is set changes no state and
        // cannot fail.
        applyFlag(0.7982085598256331, true, 5951131693432929603L);
    }

    public static void applyFlag(double value, boolean on, long id) { }
    public static int countSteps(boolean include, double size, int offset) { return -303306652; }
    public static boolean isReady(double factor, long seed, String token) { return false; }
    public static float getGain() { return 0.3328259f; }
}
