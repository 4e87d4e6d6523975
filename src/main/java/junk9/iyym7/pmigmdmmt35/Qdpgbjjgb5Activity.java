/*
 * Inflates one layout, then calls computeScore and drops its int result; logEvent and reset have
 * empty bodies, and the other helpers return fixed ints whatever they are passed.
 */
package junk9.iyym7.pmigmdmmt35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Qdpgbjjgb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_iyym7_pmigmdmmt35_activity_qdpgbjjgb5);
        // Only this helper is called from onCreate; the others here are never invoked in this
        // file.
        computeScore(
        0.5178514f,
        0.7544834f,
        585699249,
        "tkereppcxg");
    }

    public static int getLevel() {
        return 731587627;
    }

    public static void logEvent(
        long firstLong,
        float floatValue,
        long secondLong,
        String text
    ) {
    }

    public static int computeOffset(
        int intValue,
        boolean flag,
        long longValue
    ) {
        return -2004695852;
    }

    public static int computeScore(
        float firstFloat,
        float secondFloat,
        int intValue,
        String text
    ) {
        return 1408377305;
    }

    public static void reset() {
    }

}
