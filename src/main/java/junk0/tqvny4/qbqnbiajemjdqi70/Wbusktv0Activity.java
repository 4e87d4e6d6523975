/*
 * Calls sizeHint, then inflates a single layout. sizeHint returns one fixed int regardless of its
 * two longs and two floats, and renderFrame reads nothing either, so neither helper affects the
 * screen.
 */
package junk0.tqvny4.qbqnbiajemjdqi70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Wbusktv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sizeHint(7925400071108735927L, 0.3726099F, -4623547352554525443L, 0.74759495F);
        setContentView(R.layout.junk0_tqvny4_qbqnbiajemjdqi70_activity_wbusktv0);
    }
    public static void renderFrame(double doubleValue, double doubleValue2, String text, boolean flag) {

    }
    public static int sizeHint(long longValue, float floatValue, long longValue2, float floatValue2) {
        return 138524558;
    }
}
