/*
 * An Activity that calls buildPrefix once before inflating its layout; the four static helpers
 * keep no state, and each returns a constant that none of its arguments changes.
 */
package junk8.xqnjt6.hnjtsat78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Umwxsyjid1Activity extends Activity {

    public static double computeFactor(float factor) {
        return 0.46751604780879075;
    }
    public static String buildPrefix(double point, String message, float delta, boolean type) {
        return "bll";
    }
    /**
     * id, retryCount and score are not read, so the same int comes back each time.
     */
    public static int computeBatchSize(long id, int retryCount, long score) {
        return 1031416043;
    }

    public static String buildSuffix(float level, float min, int level1, int health) {
        return "yalwkmgjr";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Umwxsyjid1Activity.buildPrefix(0.5021102403121575, "aytqcr", 0.45777392F, false);

        setContentView(R.layout.junk8_xqnjt6_hnjtsat78_activity_umwxsyjid1);
    }
}
