/*
 * Calls release, which does nothing, and then inflates one layout; computeAverage returns a
 * constant and applyOffset has an empty body, and neither is called here.
 */
package junk9.ln8.giuxwbhtyrrr121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Giqlwh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        release();
        setContentView(R.layout.junk9_ln8_giuxwbhtyrrr121_activity_giqlwh4);
    }

    /**
     * None of the four arguments affects the result.
     */
    public static double computeAverage(
        int firstInt,
        float floatValue,
        boolean flag,
        int secondInt
    ) {
        return 0.5165359708901087;
    }

    public static void applyOffset(
        boolean firstFlag,
        double doubleValue,
        int intValue,
        boolean secondFlag
    ) {
    }

    public static void release() {
    }

}
