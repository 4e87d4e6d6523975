/*
 * An activity that sets its layout and then calls groupCount. Its helpers return constants
 * regardless of their arguments.
 */
package junk7.second.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Spacer4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hr8_oqajutp139_activity_wjonhiibl4);
        groupCount("ldf", false, "ntfsfttwyv", -2750637212062428695L);
    }

    /**
     * Returns the same int on each call.
     */
    public static int defaultLimit() { return 1920955245; }

    public static int groupCount(String key, boolean strict, String prefix, long seed) { return -1067000262; }

    public static String describeId(long value) { return "bjcwqtwgg"; }

    /**
     * base is not read, so the same float comes back for any value.
     */
    public static float clampRatio(int base) { return 0.86746365f; }

}
