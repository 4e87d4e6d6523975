/*
 * Calls computeDuration, dropping its long, before inflating one layout; recordValue and
 * applyScale have empty bodies, and computeStep and getFactor return constants.
 */
package junk9.ln8.giuxwbhtyrrr121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lslua1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(
        false);
        setContentView(R.layout.junk9_ln8_giuxwbhtyrrr121_activity_lslua1);
    }

    public static long computeStep(
        double doubleValue,
        int intValue,
        float floatValue
    ) {
        return 162055496610463240L;
    }

    /**
     * Returns -7660713548222972370L whether flag is true or false.
     */
    public static long computeDuration(
        boolean flag
    ) {
        return -7660713548222972370L;
    }

    public static void recordValue(
        double doubleValue
    ) {
    }

    public static float getFactor() {
        return 0.47170168f;
    }

    /**
     * Passes nothing on and stores nothing, so calling it has no effect.
     */
    public static void applyScale(
        int intValue,
        float firstFloat,
        double doubleValue,
        float secondFloat
    ) {
    }

}
