/*
 * Calls scaleFactor and ignores its result, then inflates one layout; prepare is empty and
 * computeDelta returns a constant.
 */
package junk9.ln8.giuxwbhtyrrr121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Bnbyg8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(
        0.8381379f);
        setContentView(R.layout.junk9_ln8_giuxwbhtyrrr121_activity_bnbyg8);
    }

    public static void prepare() {
    }

    /**
     * Returns 0.9062066f for any input, so passing 0 or NaN makes no difference.
     */
    public static float scaleFactor(
        float floatValue
    ) {
        return 0.9062066f;
    }

    public static int computeDelta(
        long longValue,
        int intValue,
        double doubleValue
    ) {
        return -560348368;
    }

}
