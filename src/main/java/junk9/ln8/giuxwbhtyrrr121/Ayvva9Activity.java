/*
 * Calls computeBlend and ignores its double before inflating one layout; isReady, buildKey,
 * readWeight and computeHash each return a fixed value and read no arguments, so calling them in
 * any order gives the same results.
 */
package junk9.ln8.giuxwbhtyrrr121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ayvva9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(
        880487030,
        0.034692943f,
        0.7990158f,
        0.7168878f);
        setContentView(R.layout.junk9_ln8_giuxwbhtyrrr121_activity_ayvva9);
    }

    public static double computeBlend(
        int intValue,
        float firstFloat,
        float secondFloat,
        float thirdFloat
    ) {
        return 0.9986864237025427;
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * Returns the same negative long for any inputs, including a null text, since text is never
     * dereferenced.
     */
    public static long buildKey(
        long firstLong,
        int intValue,
        String text,
        long secondLong
    ) {
        return -466420567151885855L;
    }

    public static float readWeight(
        long longValue,
        boolean flag,
        double doubleValue
    ) {
        return 0.6501124f;
    }

    /**
     * Ignores all four arguments.
     */
    public static int computeHash(
        float floatValue,
        String text,
        long firstLong,
        long secondLong
    ) {
        return -1062033202;
    }

}
