/*
 * Only sets one layout on creation; the static getters return constants, clearState has an empty
 * body, and isMatch is false for every input, so no state is kept.
 */
package junk9.tbcl3.sxxqwt96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Uufjgws10Activity extends Activity {

    public static float getWeight(double bias) {
        return 0.32336646f;
    }

    public static double getRate() {
        return 0.7338516111847533;
    }

    public static int getCount() {
        // Returns the same int, 1468383977, on every call.
        return 1468383977;
    }

    public static void clearState() {
    }

    public static boolean isMatch(int size, long index, float source, double item) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tbcl3_sxxqwt96_activity_uufjgws10);
    }
}
