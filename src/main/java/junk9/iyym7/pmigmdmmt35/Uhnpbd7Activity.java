/*
 * Calls isEnabled before inflating one layout; the boolean result is dropped, so the screen
 * appears the same either way.
 */
package junk9.iyym7.pmigmdmmt35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uhnpbd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(
        -1504867504686324989L,
        false,
        783465365,
        -2014772804436023942L);
        setContentView(R.layout.junk9_iyym7_pmigmdmmt35_activity_uhnpbd7);
    }

    /**
     * Returns false for every combination of its four arguments.
     */
    public static boolean isEnabled(
        long firstLong,
        boolean flag,
        int intValue,
        long secondLong
    ) {
        return false;
    }

}
