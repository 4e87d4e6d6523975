/*
 * Only inflates a fixed layout on creation; none of its three static helpers is called here, and
 * each returns a constant regardless of arguments.
 */
package junk5.slow8.xnrktrydywqmkn75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uhnciy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_slow8_xnrktrydywqmkn75_activity_uhnciy5);
    }

    public static String buildKey(float value, float bias, double threshold) {
        return "hbasbr";
    }

    public static double estimateLoad(boolean enabled, double count, boolean marked) {
        return 0.03477735616218458;
    }

    /**
     * Neither prefix nor seed is read, so null strings are accepted and the same long is returned.
     */
    public static long sumTotals(String prefix, String seed) {
        return 5936154999896184928L;
    }
}
