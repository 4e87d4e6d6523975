/*
 * Inflates one layout in onCreate, then calls calculateTotal and discards the long it returns;
 * each static helper returns a fixed constant whatever its arguments.
 */
package junk9.iyym7.pmigmdmmt35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Kotyoucrp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_iyym7_pmigmdmmt35_activity_kotyoucrp0);
        // Comes after setContentView; moving it earlier changes nothing, since it reads no input
        // and keeps no state.
        calculateTotal(
        -3093124244461312686L,
        0.07396685157169358);
    }

    public static double getRatio() {
        return 0.2433478121049626;
    }

    public static int computeCount(
        double doubleValue,
        boolean flag,
        long longValue
    ) {
        return 1850458637;
    }

    public static long calculateTotal(
        long longValue,
        double doubleValue
    ) {
        return 2559843677032415430L;
    }

}
