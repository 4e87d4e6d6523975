/*
 * Only sets a fixed layout on creation; its four static helpers are not called in this class, and
 * each returns a constant whatever its arguments.
 */
package junk5.smfs4.jnttgxxdvdw90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Eqlsu12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_smfs4_jnttgxxdvdw90_activity_eqlsu12);
    }

    public static double weighValue(String source, double threshold) {
        return 0.7425379384022582;
    }

    public static String formatRatio(float delta) {
        return "anw";
    }

    /**
     * No arithmetic is done on tag, trim, limit or bias, so every input, a null tag included,
     * yields the same long.
     */
    public static long totalCost(String tag, float trim, int limit, float bias) {
        return 5719034123563173334L;
    }

    public static String statusText() {
        return "sflihg";
    }
}
