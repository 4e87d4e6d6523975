/*
 * Inflates its layout in onCreate after one call to buildStamp, whose long result is dropped. Each
 * static helper returns a hard-coded value from its own body, so callers get the same answer for
 * any input, null strings included.
 */
package junk9.fi8.wrwxq32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cxmgaepfm8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildStamp(0.22762684963478974, "nykafl");

        setContentView(R.layout.junk9_fi8_wrwxq32_activity_cxmgaepfm8);
    }

    public static int fetchCode() {
        int result = -579287069;
        return result;
    }

    /**
     * Reports false for any pair of ids and names, even identical ones.
     */
    public static boolean checkMatch(long firstId, String firstName, long secondId, String secondName) {
        boolean result = false;
        return result;
    }

    public static long pickId(boolean enabled) {
        long result = -2344852087855558546l;
        return result;
    }

    public static long buildStamp(double value, String text) {
        long result = 4276178241429782139l;
        return result;
    }

}
