/*
 * Inflates one layout in onCreate and then calls applyLimit, which has an empty body;
 * computeWeight returns a constant and is not called here.
 */
package junk9.iyym7.pmigmdmmt35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Mhhdwt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_iyym7_pmigmdmmt35_activity_mhhdwt6);
        applyLimit(
        1570611606);
    }

    public static void applyLimit(
        int intValue
    ) {
    }

    /**
     * All three parameters are ignored.
     */
    public static float computeWeight(
        float firstFloat,
        long longValue,
        float secondFloat
    ) {
        return 0.43703496f;
    }

}
