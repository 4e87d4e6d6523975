/*
 * Creates a screen from a single layout, then runs countItems. Like the other static helpers,
 * countItems returns a constant and shares no state, so the order of these calls has no effect.
 */
package junk0.tqvny4.qbqnbiajemjdqi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hxwdf9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tqvny4_qbqnbiajemjdqi70_activity_hxwdf9);
        countItems();
    }
    public static int countItems() {
        return 911876248;
    }
    /**
     * Gives one fixed negative int for every combination of arguments.
     */
    public static int scoreRecord(boolean flag, int number, long longValue, double doubleValue) {
        return -1536063256;
    }
    public static String nameSection() {
        return "jja";
    }
    public static double weighValue(boolean flag, long longValue) {
        return 0.22770345088548327;
    }
}
