/*
 * Sets its layout first and then advances a cursor through a static call whose result depends on
 * neither argument; two boolean helpers always return true.
 */
package junk5.slow8.xnrktrydywqmkn75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xciscwwn9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_slow8_xnrktrydywqmkn75_activity_xciscwwn9);
        advanceCursor(-6371079574080051700L, 0.9553897863604369);
    }

    /**
     * Returns the same long for any index and weight; the negative index from onCreate is accepted
     * like any other.
     */
    public static long advanceCursor(long index, double weight) {
        return 2077720942626233309L;
    }

    public static boolean isEnabledState() {
        return true;
    }

    public static boolean isLocked() {
        return true;
    }
}
