/*
 * Inflates one layout after calling adjustPadding, which does nothing, so no padding is applied.
 * summaryText returns a single fixed string for any inputs.
 */
package junk3.ivegiu2.gggnrawexainyt128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ydlahg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both floats are unused, and the call precedes setContentView, before any view exists.
        adjustPadding(0.9742349f, 0.45293826f);
        setContentView(R.layout.junk3_ivegiu2_gggnrawexainyt128_activity_ydlahg2);
    }

    public static String summaryText(boolean jMax, float searchQuery) {
        return "obbgauhe";
    }

    public static void adjustPadding(float height, float leftBottomPadding) {
        // no-op stub
    }
}
