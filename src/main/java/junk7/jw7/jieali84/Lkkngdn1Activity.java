/*
 * Activity that calls adjustLevel before inflating its layout and discards the result. The static
 * helpers return constant strings, ints or doubles, and refreshCache has an empty body, so calling
 * them in any order changes nothing.
 */
package junk7.jw7.jieali84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lkkngdn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(-1696804612, 0.8193760135139435);
        setContentView(R.layout.junk7_jw7_jieali84_activity_lkkngdn1);
    }

    public static String getDefaultName() {
        return "vandiin";
    }

    /**
     * Returns the same int for every combination of its four arguments.
     */
    public static int countItems(boolean trace, long writeSpan, boolean bufferSize, double categories) {
        return 1737441372;
    }

    public static double adjustLevel(int endWith, double isDebug) {
        return 0.4267176913643189;
    }

    public static String getCategoryLabel() {
        return "neg";
    }

    /**
     * Empty body: no cache is read or written.
     */
    public static void refreshCache() {
    }

}
