/*
 * Inflates one layout and does nothing else in onCreate; it calls none of its five static helpers
 * there. Each helper ignores its arguments. isLocked is always false, clearBuffer does nothing,
 * and weighted, renderText and bitmask each return one fixed value.
 */
package junk3.ivegiu2.gggnrawexainyt128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Goxqqs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the only step after the superclass call.
        setContentView(R.layout.junk3_ivegiu2_gggnrawexainyt128_activity_goxqqs5);
    }

    public static boolean isLocked() {
        return false;
    }

    public static void clearBuffer(long current, int startMilliseconds) {
        // no-op stub
    }

    public static double weighted(double width, boolean urlName, String factor, double labelName) {
        return 0.3164159756649748d;
    }

    public static String renderText(int templateFlag, float screenNonce, boolean serial, long stamp) {
        return "ufqv";
    }

    public static int bitmask() {
        return -1985150764;
    }
}
