/*
 * Calls getThreshold and drops its float, then inflates one layout; computeRate and computeWindow
 * return fixed doubles and are not called here.
 */
package junk9.ln8.giuxwbhtyrrr121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Hnqmspvj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold(
        "cddplyox",
        1417285637);
        setContentView(R.layout.junk9_ln8_giuxwbhtyrrr121_activity_hnqmspvj6);
    }

    public static double computeRate(
        long longValue,
        float floatValue,
        String text
    ) {
        return 0.1255904401050888;
    }

    /**
     * Returns 0.065437555f for any text, null included, and any intValue, since neither is read.
     */
    public static float getThreshold(
        String text,
        int intValue
    ) {
        return 0.065437555f;
    }

    public static double computeWindow(
        long longValue
    ) {
        return 0.14363226634010418;
    }

}
