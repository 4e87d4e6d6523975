/*
 * Calls computeChecksum and drops its double before inflating one layout; getOffset, computeYield,
 * computeRadius and isExpired return fixed values and are not called here.
 */
package junk9.ln8.giuxwbhtyrrr121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Txksqmbqw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(
        "gbvyba",
        0.7080011860844668,
        "sqpd",
        "bak");
        setContentView(R.layout.junk9_ln8_giuxwbhtyrrr121_activity_txksqmbqw0);
    }

    public static float getOffset() {
        return 0.39050287f;
    }

    /**
     * Returns the same double for any strings, null or empty included, since none of the text
     * arguments is read.
     */
    public static double computeChecksum(
        String firstText,
        double doubleValue,
        String secondText,
        String thirdText
    ) {
        return 0.11082110173631443;
    }

    public static double computeYield(
        long longValue,
        float firstFloat,
        float secondFloat
    ) {
        return 0.4044465210081438;
    }

    public static double computeRadius(
        long longValue
    ) {
        return 0.6692415813582073;
    }

    /**
     * Reports false for every longValue, including zero and negatives.
     */
    public static boolean isExpired(
        long longValue
    ) {
        return false;
    }

}
