/*
 * An activity that sets its layout first and then calls isExpired. Each static helper ignores its
 * arguments and returns a constant or does nothing.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Filler1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_etol0_omnudnstkdc64_activity_sbfiepdk1);
        // isExpired returns false for any deadline, so this call after setContentView leaves the
        // screen as already set.
        isExpired(-526222061195332344L);
    }

    public static boolean isExpired(long deadline) { return false; }

    public static int mapCode(int raw) { return 1473994582; }

    public static void logTrace(long seed, int limit, float bias, String tag) {}

}
