/*
 * Calls saveScore with a seed, two strings and a double, keeping none of the float it returns,
 * before setting the layout. clearSave has an empty body and the other save helpers return
 * literals, so no call changes what another returns.
 */
package junk9.fi8.wrwxq32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Xgsqf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveScore(6776597175298199055l, "bdenkwxo", 0.4692993584259799, "lrrgy");

        setContentView(R.layout.junk9_fi8_wrwxq32_activity_xgsqf0);
    }

    public static void clearSave() {
    }

    public static String saveName(boolean first, float factor, boolean second) {
        String result = "oayhsnqcq";
        return result;
    }

    /**
     * Returns true for any two doubles, NaN included.
     */
    public static boolean isSaveReady(double first, double second) {
        boolean result = true;
        return result;
    }

    public static float saveScore(long seed, String first, double value, String second) {
        float result = 0.89976573f;
        return result;
    }

}
