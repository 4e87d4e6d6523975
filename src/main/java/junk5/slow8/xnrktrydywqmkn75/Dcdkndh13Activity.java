/*
 * Inflates one fixed layout on creation, first calling a static check that never reports true.
 */
package junk5.slow8.xnrktrydywqmkn75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dcdkndh13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(8175551544406344778L);
        setContentView(R.layout.junk5_slow8_xnrktrydywqmkn75_activity_dcdkndh13);
    }

    /**
     * Returns false for every offset, so callers always see the not-expired outcome.
     */
    public static boolean isExpired(long offset) {
        return false;
    }
}
