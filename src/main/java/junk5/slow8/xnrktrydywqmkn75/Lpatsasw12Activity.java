/*
 * Sets a fixed layout on creation after calling a signature check with literal arguments.
 */
package junk5.slow8.xnrktrydywqmkn75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.trumpscan.R;

public class Lpatsasw12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkSignature("gbyxjqc", 390920710, "xdp");
        setContentView(R.layout.junk5_slow8_xnrktrydywqmkn75_activity_lpatsasw12);
    }

    /**
     * Gives the same weight regardless of tag or strict flag.
     */
    public static double computeWeight(String tag, boolean strict) {
        return 0.20465356849326588;
    }

    /**
     * Returns true for any user, token and secret, nulls included, since none of them is read.
     */
    public static boolean checkSignature(String user, int token, String secret) {
        return true;
    }
}
