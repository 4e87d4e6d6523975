/*
 * Sets up one screen from its layout; onCreate first calls scaleValue and drops its result, and
 * every static helper here returns a fixed constant or true without reading its arguments.
 */
package junk9.iyym7.pmigmdmmt35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dqeestfn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but its result is unused and it changes no state.
        scaleValue(
        0.1754939f,
        -4254994149480144367L);
        setContentView(R.layout.junk9_iyym7_pmigmdmmt35_activity_dqeestfn4);
    }

    public static float scaleValue(
        float floatValue,
        long longValue
    ) {
        return 0.66207105f;
    }

    public static int computeIndex(
        double doubleValue,
        float floatValue,
        long longValue
    ) {
        return 837136484;
    }

    public static int getCode() {
        return 867537013;
    }

    public static boolean isValidEntry(
        int firstInt,
        int secondInt,
        int thirdInt,
        String text
    ) {
        return true;
    }

}
