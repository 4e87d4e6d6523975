/*
 * Inflates one fixed layout at creation, preceded by a seed-mixing call whose output does not
 * depend on its four inputs.
 */
package junk5.slow8.xnrktrydywqmkn75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Nvxdt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(0.2723562F, false, 2171649378444989556L, -2275592818581891608L);
        setContentView(R.layout.junk5_slow8_xnrktrydywqmkn75_activity_nvxdt1);
    }

    /**
     * Returns the same long for any delta, flag, limit and count; no arithmetic is done on them,
     * so overflow cannot occur.
     */
    public static long mixSeed(float delta, boolean strict, long limit, long count) {
        return -1259917138848376279L;
    }

    /**
     * Rejects every sample by returning false.
     */
    public static boolean acceptsSample(double trim, String user, long index) {
        return false;
    }
}
