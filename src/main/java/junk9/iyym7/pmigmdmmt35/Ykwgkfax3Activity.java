/*
 * Calls adjustRate, discarding its float, then inflates one layout; clearCache and recordSample
 * have empty bodies, and computeFactor and computeCode return constants without reading their
 * parameters.
 */
package junk9.iyym7.pmigmdmmt35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Ykwgkfax3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRate(
        0.7475378f,
        true);
        setContentView(R.layout.junk9_iyym7_pmigmdmmt35_activity_ykwgkfax3);
    }

    /**
     * Gives 0.017444253f whether the flag is true or false and for any floatValue.
     */
    public static float adjustRate(
        float floatValue,
        boolean flag
    ) {
        return 0.017444253f;
    }

    public static double computeFactor(
        int intValue,
        String text
    ) {
        return 0.41743897223584725;
    }

    public static void clearCache() {
    }

    public static int computeCode(
        boolean flag,
        long longValue
    ) {
        return 768101180;
    }

    /**
     * Neither the doubles nor the text are stored or used.
     */
    public static void recordSample(
        double firstDouble,
        String text,
        double secondDouble
    ) {
    }

}
