/*
 * An activity that only sets its layout on creation. Its four static helpers are not called here,
 * and each returns a fixed value that does not depend on its arguments.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_etol0_omnudnstkdc64_activity_ojsts2);
    }

    public static boolean isActive(double ratio, float limit, String seed) { return false; }

    public static long adjustDelay(long base, boolean retry, boolean debug) { return -4817978806353404308L; }

    public static int countItems(boolean valid, String key, float limit) { return -2087845528; }

    /**
     * Returns false even when score is at or above min; for example, isEligible(10, 5) yields
     * false.
     */
    public static boolean isEligible(int score, int min) { return false; }

}
