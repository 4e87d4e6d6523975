/*
 * Calls computeDistance and discards its int before inflating one layout; isActive always yields
 * true and getPriority returns one constant for either flag value.
 */
package junk9.ln8.giuxwbhtyrrr121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Cdjambvi7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDistance(
        "sdo",
        0.7288662467145165,
        0.4283101325881311);
        setContentView(R.layout.junk9_ln8_giuxwbhtyrrr121_activity_cdjambvi7);
    }

    /**
     * A null text is accepted here, since the string is never read.
     */
    public static int computeDistance(
        String text,
        double firstDouble,
        double secondDouble
    ) {
        return -1657778720;
    }

    public static boolean isActive() {
        return true;
    }

    public static int getPriority(
        boolean flag
    ) {
        return 301595870;
    }

}
