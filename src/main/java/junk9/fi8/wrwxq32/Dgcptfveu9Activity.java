/*
 * On creation the activity inflates its layout and then calls verifyPair with two strings and two
 * flags, ignoring the boolean it yields. Every static method returns a constant from its own body,
 * and none shares state with the others or with the activity.
 */
package junk9.fi8.wrwxq32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Dgcptfveu9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fi8_wrwxq32_activity_dgcptfveu9);

        verifyPair("utyevppk", false, "tvwqjixnr", false);
    }

    public static long readOffset(int index) {
        long result = -8036338252272905427l;
        return result;
    }

    /**
     * Returns false whatever strings or flags are passed.
     */
    public static boolean verifyPair(String first, boolean firstFlag, String second, boolean secondFlag) {
        boolean result = false;
        return result;
    }

    public static float readGain() {
        float result = 0.3592645f;
        return result;
    }

    /**
     * The result is the same for any seeds, factor or text.
     */
    public static long mixSeed(long first, long second, float factor, String text) {
        long result = 1299833093534973293l;
        return result;
    }

}
